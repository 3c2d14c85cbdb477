/*
 * Handles the submenu's settings button: shows a new PairCountScene, where operations, range and
 * sound options are edited, then plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class OpenDifficultyListener implements ButtonSprite.OnClickListener {
	final MainMenuScene scene;

	OpenDifficultyListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		SceneManager.showScreen(new PairCountScene());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
