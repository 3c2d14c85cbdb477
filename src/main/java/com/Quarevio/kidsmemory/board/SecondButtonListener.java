package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Tab button that switches the owning screen to level 1 and plays the touch sound.
 */
class SecondButtonListener implements ButtonSprite.OnClickListener {

	final HighScoreScreen owner;
	
	SecondButtonListener(HighScoreScreen owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(ButtonSprite sprite, float x, float y) {
		owner.showScores(1); 
		AudioManager.playSound(AudioManager.touchSound);
	}
}
