/*
 * Handles ChoiceScene's no button: shows a new MainMenuScene, then plays the touch sound after the
 * screen switch is requested.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class StartMenuListener implements ButtonSprite.OnClickListener {
	final ChoiceScene scene;

	StartMenuListener(ChoiceScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		SceneManager.showScreen(new MainMenuScene());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
