// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
// There is no audio device, so it holds no sound pool.
package org.andengine.audio.sound;

public class SoundManager {
}
