// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

/**
 * A texture area split evenly into tiles.
 */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final float tileWidth, tileHeight;
	private final int tileCount;

	public TiledTextureRegion(float pTileWidth, float pTileHeight, int pTileCount) {
		tileWidth = pTileWidth;
		tileHeight = pTileHeight;
		tileCount = pTileCount;
	}

	public static TiledTextureRegion create(BitmapTexture pTexture, int pTextureX, int pTextureY,
			int pTextureWidth, int pTextureHeight, int pTileColumns, int pTileRows) {
		return new TiledTextureRegion((float) pTextureWidth / pTileColumns,
				(float) pTextureHeight / pTileRows, pTileColumns * pTileRows);
	}

	@Override
	public float getWidth() {
		return tileWidth;
	}

	@Override
	public float getHeight() {
		return tileHeight;
	}

	@Override
	public int getTileCount() {
		return tileCount;
	}
}
