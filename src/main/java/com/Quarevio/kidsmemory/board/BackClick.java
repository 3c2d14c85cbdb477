/*
 * Click handler for the board-size screen's back button: it returns to the level selection screen
 * and plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.ButtonSprite;

class BackClick implements ButtonSprite.OnClickListener {
	final SettingsScene owner;

	BackClick(SettingsScene settingsScene) {
		owner = settingsScene;
	}

	/**
	 * showScreen only schedules the switch on a timer, so the sound plays first.
	 */
	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// return to the previous menu screen
		SceneManager.showScreen(new LevelSelectScene());

		// play the sound
		AudioManager.playSound(AudioManager.touchSound);
	}
}
