package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.GameConfig;
import com.Quarevio.kidsmemory.game.SettingsStore;

import org.andengine.entity.sprite.ButtonSprite;

class LevelButtonClick implements ButtonSprite.OnClickListener {
	final LevelSelectScene2 owner;
	private final ButtonSprite button;
	private final int themeIndex;

	LevelButtonClick(LevelSelectScene2 levelSelectScene2,
			ButtonSprite sprite, int themeIndex) {
		owner = levelSelectScene2;
		button = sprite;
		this.themeIndex = themeIndex;
	}

	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// turn off all the tiles
		for (int i = 0; i < GameConfig.THEME_COUNT; i++) {
			// Clears every highlight first so exactly one button shows tile 1 afterwards.
			owner.themeButtons[i].setCurrentTileIndex(0);
		}

		// re-enable this button
		button.setCurrentTileIndex(1);

		// save the theme selection
		SettingsStore.setThemeIndex(themeIndex);

		// return to the level selection
		SceneManager.showScreen(new LevelSelectScene());

		// play the confirmation sound
		AudioManager.playSound(AudioManager.touchSound);
	}
}
