/*
 * Handles a TitleScene button: each click switches to a freshly built MainMenuScene and then plays
 * the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class MenuReturnListener implements ButtonSprite.OnClickListener {
	final TitleScene scene;
	MenuReturnListener(TitleScene scene) {
		this.scene = scene;
	}
	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		SceneManager.showScreen(new MainMenuScene());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
