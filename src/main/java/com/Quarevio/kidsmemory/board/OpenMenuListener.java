/*
 * Click handler for the high-score OK button: it replaces the current screen with a new main menu,
 * then plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;

class OpenMenuListener implements ButtonSprite.OnClickListener {

	
	final HighScoreScreen owner;
	
	OpenMenuListener(HighScoreScreen owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(ButtonSprite sprite, float x, float y) {
		SceneManager.showScreen(new MainMenuScene());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
