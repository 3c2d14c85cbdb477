package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.GameContext;
import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.SettingsStore;

import org.andengine.entity.sprite.ButtonSprite;

class PlayClick implements ButtonSprite.OnClickListener {
	final SettingsScene owner;

	PlayClick(SettingsScene settingsScene) {
		owner = settingsScene;
	}

	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// save the chosen card size so it appears by default next time
		SettingsStore.saveCustomSize(owner.rows, owner.cols);

		// load the main play screen
		SceneManager.showScreen(new MemoryScreen(
				new GameContext(owner.rows, owner.cols, 3)));

		// play the sound
		AudioManager.playSound(AudioManager.touchSound);
	}
}
