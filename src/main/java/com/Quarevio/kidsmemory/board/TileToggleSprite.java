package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The checkbox is really just a graphic: a sprite with two tiles in the image.
 * You can toggle it between the two tiles by touching it.
 */
class TileToggleSprite extends TiledSprite {

	TileToggleSprite(PairCountScene scene,
			float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		owner = scene;
	}

	final PairCountScene owner;

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			// Flips between tile 0 and tile 1; the tile index itself is the stored checkbox state.
			setCurrentTileIndex((getCurrentTileIndex() + 1) % 2);

			// play the 'clik' sound
			AudioManager.playSound(AudioManager.touchSound);
		}

		// Consumes the touch whether or not it was a down action, so a press toggles once only.
		return true;
	}

}
