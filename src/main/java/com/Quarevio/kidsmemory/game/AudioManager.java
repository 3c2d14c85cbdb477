/*
 * Loads the game's sound effects and looping background music from assets through the activity's
 * sound and music managers, and plays them only when SettingsStore allows. initialize must run
 * once before any other member, and after SettingsStore.initialize, because loading the sounds
 * already reads the music setting. The clips then sit in public static fields for callers to pass
 * to playSound.
 */
package com.Quarevio.kidsmemory.game;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.ui.activity.BaseGameActivity;

public class AudioManager {
	private static SoundManager soundManager;
	private static MusicManager musicManager;
	private static Context context;
	
	public static Sound touchSound;
	public static Sound openCardSound;
	public static Sound correctSound;
	public static Sound winSound;
	public static Music backgroundMusic;
	
	public static void initialize(BaseGameActivity activity, Context context) {
		AudioManager.context = context;
		soundManager = activity.getSoundManager();
		musicManager = activity.getMusicManager();
		
		loadSounds();
	}
	
	private static void loadSounds() {
		try {
			touchSound = SoundFactory.createSoundFromAsset(
					soundManager, context, "sfx/touch.ogg");
			
			openCardSound = SoundFactory.createSoundFromAsset(
					soundManager, context, "sfx/open_card.ogg");
			
			correctSound = SoundFactory.createSoundFromAsset(
					soundManager, context, "sfx/correct.ogg");
			
			winSound = SoundFactory.createSoundFromAsset(
					soundManager, context, "sfx/win.ogg");
			
			// This runs inside the try, so an IOException on any earlier clip skips the music
			// setup as well as the remaining sounds.
			setBackgroundMusicPlaying(SettingsStore.isMusicEnabled());
		} catch (final IOException ex) { }
	}
	
	public static void setBackgroundMusicPlaying(boolean isPlaying) {
		// The music is created lazily and rebuilt once it has been released; a new track starts
		// playing at once, and the branch below then pauses it when music is off.
		if (AudioManager.backgroundMusic == null || backgroundMusic.isReleased()) {
			try {
				AudioManager.backgroundMusic = MusicFactory.createMusicFromAsset(
						musicManager, context, "sfx/background_music.ogg");
				AudioManager.backgroundMusic.setLooping(true);
				AudioManager.backgroundMusic.play();
			} catch (final IOException ex) { }
		}

		if (isPlaying) {
			backgroundMusic.resume();
		} else {
			backgroundMusic.pause();
		}
	}
	
	public static void playSound(Sound sound) {
		// The setting is read on every call, so a sound toggle takes effect on the next sound
		// played.
		if (SettingsStore.isSoundEnabled()) {
			sound.play();
		}
	}
}
