/*
 * Handles the main menu's info button: shows a new TitleScene, then plays the touch sound after
 * the screen switch is requested.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class OpenInfoListener  implements ButtonSprite.OnClickListener {
	final MainMenuScene scene;

	OpenInfoListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		SceneManager.showScreen(new TitleScene());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
