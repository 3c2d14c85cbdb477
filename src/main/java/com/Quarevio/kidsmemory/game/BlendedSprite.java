/*
 * A sprite that draws with ordinary alpha blending and turns on GL dithering before each draw.
 */
package com.Quarevio.kidsmemory.game;

import android.opengl.GLES20;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BlendedSprite extends Sprite {
	public BlendedSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		// Output is the source times its alpha plus the destination times one minus that alpha; a
		// pixel with alpha 0.25 shows 25% sprite over 75% background.
		setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
	}

	public BlendedSprite(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		// This is set before super.preDraw so that dithering is active while this sprite's quad is
		// drawn.
		pGLState.enableDither();
		super.preDraw(pGLState, pCamera);
	}
}
