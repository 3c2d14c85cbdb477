package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Similar to TileToggleSprite but for the background music setting. Tapping this starts or
 * stops the music on toggle.
 */
class SwitchTileSprite extends TiledSprite {

	SwitchTileSprite(PairCountScene scene,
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
			// Two tiles only, so (index + 1) % 2 flips 0 to 1 and 1 to 0; tile 1 means music on.
			setCurrentTileIndex((getCurrentTileIndex() + 1) % 2);

			// start or stop the music
			AudioManager.setBackgroundMusicPlaying(getCurrentTileIndex() == 1);
		}

		// Returning true consumes every touch, so the event never reaches sprites underneath; only
		// the down action toggles, avoiding a double flip on release.
		return true;
	}

}
