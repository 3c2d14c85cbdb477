// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
// Nothing is rendered, so the options only name the filtering.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
