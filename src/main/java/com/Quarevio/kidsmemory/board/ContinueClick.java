/*
 * Click handler that matches background music playback to the saved music setting, then opens the
 * main menu and plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.SettingsStore;

import org.andengine.entity.sprite.ButtonSprite;

class ContinueClick implements ButtonSprite.OnClickListener {
	final PairCountScene owner;

	ContinueClick(PairCountScene pairCountScene) {
		owner = pairCountScene;
	}

	/**
	 * The music is set before the switch is scheduled, so the main menu opens with playback
	 * already in line.
	 */
	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// set-up the audio
		AudioManager.setBackgroundMusicPlaying(SettingsStore.isMusicEnabled());

		// return to the main menu
		SceneManager.showScreen(new MainMenuScene());

		// play the menu sound
		AudioManager.playSound(AudioManager.touchSound);
	}
}
