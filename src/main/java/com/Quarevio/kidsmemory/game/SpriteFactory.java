/*
 * Builds sprites and button sprites that share one VertexBufferObjectManager held in a static
 * field. setVertexBufferObjectManager must be called before either create method, because both
 * pass the stored manager straight to the sprite constructors.
 */
package com.Quarevio.kidsmemory.game;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteFactory {
	private static VertexBufferObjectManager vertexBufferObjectManager;

	/**
	 * This takes a tiled region because a ButtonSprite picks its normal, pressed or disabled look
	 * from the region's tiles.
	 */
	public static ButtonSprite createButtonSprite(float x, float y, ITiledTextureRegion region) {
		return new ButtonSprite(x, y, region, vertexBufferObjectManager);
	}

	public static Sprite createSprite(float x, float y, ITextureRegion region) {
		return new Sprite(x, y, region, vertexBufferObjectManager);
	}

	public static VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public static void setVertexBufferObjectManager(VertexBufferObjectManager vertexBufferObjectManager) {
		SpriteFactory.vertexBufferObjectManager = vertexBufferObjectManager;
	}
}
