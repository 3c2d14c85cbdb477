// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.audio;

/**
 * Keeps the state of a sound or music; nothing is heard, as there is no audio device.
 */
public abstract class BaseAudioEntity {
	private boolean playing;
	private boolean released;

	public void play() {
		// Released: play ignored here, AndEngine throws.
		playing = !released;
	}

	public void stop() {
		playing = false;
	}

	public void resume() {
		play();
	}

	public void pause() {
		playing = false;
	}

	public void release() {
		playing = false;
		released = true;
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isReleased() {
		return released;
	}
}
