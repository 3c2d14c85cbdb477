/*
 * Handles the submenu button: calls toggleMenu, then plays the touch sound, which also plays when
 * toggleMenu ignores the tap during a slide.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class ToggleMenuListener  implements ButtonSprite.OnClickListener {
	final MainMenuScene scene;

	ToggleMenuListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		scene.toggleMenu();
		AudioManager.playSound(AudioManager.touchSound);
	}
}
