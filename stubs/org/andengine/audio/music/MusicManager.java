// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
// There is no audio device, so it holds no players.
package org.andengine.audio.music;

public class MusicManager {
}
