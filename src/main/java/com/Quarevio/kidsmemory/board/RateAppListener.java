/*
 * Sends an ACTION_VIEW intent for GameConfig.MARKET_URL through GameConfig.activity so a store app
 * can show the listing, then plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.GameConfig;

class RateAppListener  implements ButtonSprite.OnClickListener {
	final MainMenuScene scene;

	RateAppListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		Intent i = new Intent(Intent.ACTION_VIEW);
	    i.setData(Uri.parse(GameConfig.MARKET_URL));
	    // startActivity throws ActivityNotFoundException if no app handles market: URIs; the game
	    // then stays on the menu.
	    try {
	    	GameConfig.activity.startActivity(i);
	    } catch (ActivityNotFoundException e) {
	    }
	    
		// Reached whether or not an activity was found, so the tap still gives audio feedback.
		AudioManager.playSound(AudioManager.touchSound);
	}
}
