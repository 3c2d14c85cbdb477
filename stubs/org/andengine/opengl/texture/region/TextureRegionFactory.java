// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TextureRegionFactory {
	/**
	 * The whole texture, as one tile.
	 */
	public static ITextureRegion extractFromTexture(BitmapTexture pTexture) {
		return new TiledTextureRegion(pTexture.getWidth(), pTexture.getHeight(), 1);
	}
}
