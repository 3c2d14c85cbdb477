// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	Sound() {
	}
}
