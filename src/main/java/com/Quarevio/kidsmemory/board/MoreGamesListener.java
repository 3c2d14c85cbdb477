/*
 * Opens a store page for a fixed web address through GameConfig.activity, then plays the touch
 * sound.
 */
package com.Quarevio.kidsmemory.board;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.GameConfig;

class MoreGamesListener  implements ButtonSprite.OnClickListener {
	final MainMenuScene scene;

	MoreGamesListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		// ACTION_VIEW with an https Uri lets Android pick a browser or store app to show the page.
		Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.othergame&hl=fr"));
        GameConfig.activity.startActivity(i);
	    
		AudioManager.playSound(AudioManager.touchSound);
	}
}
