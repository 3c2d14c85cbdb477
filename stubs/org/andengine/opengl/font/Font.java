// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.opengl.font;

/**
 * A font at a size; nothing is rendered, so load makes no glyphs.
 */
public class Font {
	private final float size;

	Font(float pSize) {
		size = pSize;
	}

	public float getSize() {
		return size;
	}

	public void load() {
	}
}
