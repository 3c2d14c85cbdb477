// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite that shows one tile of its region at a time, the size of a tile.
 */
public class TiledSprite extends Sprite {
	private final int tileCount;
	private int currentTileIndex;

	public TiledSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		tileCount = pTiledTextureRegion.getTileCount();
	}

	public int getTileCount() {
		return tileCount;
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}

	public void setCurrentTileIndex(int pCurrentTileIndex) {
		if (pCurrentTileIndex < 0 || pCurrentTileIndex >= tileCount) {
			throw new IndexOutOfBoundsException("No tile " + pCurrentTileIndex + " of " + tileCount);
		}
		currentTileIndex = pCurrentTileIndex;
	}
}
