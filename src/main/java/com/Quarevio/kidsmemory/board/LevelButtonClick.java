package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.SettingsStore;

import org.andengine.entity.sprite.ButtonSprite;

class LevelButtonClick implements ButtonSprite.OnClickListener {
	final LevelSelectScene2 owner;
	private final ButtonSprite button;
	private final int level;

	LevelButtonClick(LevelSelectScene2 levelSelectScene2,
			ButtonSprite sprite, int l) {
		owner = levelSelectScene2;
		button = sprite;
		level = l;
	}

	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// turn off all the tiles
		for (int i2 = 0; i2 < 5; i2++) {
			// Clears every highlight first so exactly one button shows tile 1 afterwards.
			owner.levelButtons[i2].setCurrentTileIndex(0);
		}

		// re-enable this button
		button.setCurrentTileIndex(1);

		// save the theme selection
		SettingsStore.setThemeIndex(level);

		// return to the level selection
		SceneManager.showScreen(new LevelSelectScene());

		// play the confirmation sound
		AudioManager.playSound(AudioManager.touchSound);
	}
}
