package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Tab button that switches the owning screen to level 2 and plays the touch sound.
 */
class ThirdButtonListener implements ButtonSprite.OnClickListener {

	final HighScoreScreen owner;
	
	ThirdButtonListener(HighScoreScreen owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(ButtonSprite sprite, float x, float y) {
		owner.showScores(2); 
		AudioManager.playSound(AudioManager.touchSound);
	}
}
