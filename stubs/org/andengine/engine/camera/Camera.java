// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.engine.camera;

/**
 * Only the size is kept: touches are scaled from the view's size to it.
 */
public class Camera {
	private final float width, height;

	/**
	 * pX and pY are dropped, unlike AndEngine's Camera, which keeps its position.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
