/*
 * Checks that taps play the touch sound only while sound is enabled, and that background music
 * follows the saved music setting when the activity starts.
 */
package com.Quarevio.kidsmemory.board;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.Quarevio.kidsmemory.GameActivity;
import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.SettingsStore;

public class SoundTest extends GameTestBase {
	@Test
	public void soundsPlayOnlyWithSoundOn() {
		launch();
		assertFalse(AudioManager.touchSound.isPlaying());
		tap(240, 355);
		assertTrue(AudioManager.touchSound.isPlaying());
		waitFor(LevelSelectScene.class);

		SettingsStore.setSoundEnabled(false);
		// Stopping clears the playing state left by the earlier tap, so the next assertion sees
		// only new plays.
		AudioManager.touchSound.stop();
		tap(50, 695);
		waitFor(MainMenuScene.class);
		assertFalse(AudioManager.touchSound.isPlaying());
	}

	@Test
	public void musicFollowsItsSettingFromTheStart() {
		launch();
		assertFalse("music is off by default", AudioManager.backgroundMusic.isPlaying());

		SettingsStore.setMusicEnabled(true);
		// A second launch reads the saved setting and starts the music.
		activity = Robolectric.setupActivity(GameActivity.class);
		assertTrue(AudioManager.backgroundMusic.isPlaying());
	}
}
