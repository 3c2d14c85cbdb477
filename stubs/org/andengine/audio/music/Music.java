// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	private boolean looping;

	Music() {
	}

	public void setLooping(boolean pLooping) {
		looping = pLooping;
	}
}
