/*
 * Handles the main menu's play button: shows a new LevelSelectScene, then plays the touch sound
 * after the screen switch is requested.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class PlaySceneListener implements ButtonSprite.OnClickListener {
	final MainMenuScene scene;

	PlaySceneListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		SceneManager.showScreen(new LevelSelectScene());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
