/*
 * Handles the submenu's instruction button: shows a new OptionsScene, then plays the touch sound
 * after the screen switch is requested.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class OpenOptionsListener implements ButtonSprite.OnClickListener {
	final MainMenuScene scene;
	
	OpenOptionsListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		SceneManager.showScreen(new OptionsScene());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
