// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Steps through its tiles on update, each shown for the given milliseconds.
 */
public class AnimatedSprite extends TiledSprite {
	private float frameSeconds;
	private boolean loop;
	private boolean animationRunning;
	private float secondsInFrame;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long pFrameDurationEach, boolean pLoop) {
		frameSeconds = pFrameDurationEach / 1000f;
		loop = pLoop;
		secondsInFrame = 0;
		setCurrentTileIndex(0);
		animationRunning = true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		secondsInFrame += pSecondsElapsed;
		while (animationRunning && secondsInFrame >= frameSeconds) {
			secondsInFrame -= frameSeconds;
			int next = getCurrentTileIndex() + 1;
			if (next < getTileCount()) {
				setCurrentTileIndex(next);
			} else if (loop) {
				setCurrentTileIndex(0);
			} else {
				animationRunning = false;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
