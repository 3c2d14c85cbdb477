/*
 * Handles the submenu's highscores button: shows a new HighScoreScreen, then plays the touch sound
 * after the screen switch is requested.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class OpenLevelListener implements ButtonSprite.OnClickListener {
	final MainMenuScene scene;

	OpenLevelListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		SceneManager.showScreen(new HighScoreScreen());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
