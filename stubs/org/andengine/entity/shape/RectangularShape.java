// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

/**
 * An entity with a size. A point is inside it when it falls in its rectangle at its place in the
 * scene. Nothing is drawn.
 */
public class RectangularShape extends Entity implements ITouchArea {
	private float width, height;
	private int blendFunctionSource, blendFunctionDestination;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setSize(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
		blendFunctionSource = pBlendFunctionSource;
		blendFunctionDestination = pBlendFunctionDestination;
	}

	/**
	 * Would set up the draw; nothing is drawn here.
	 */
	protected void preDraw(GLState pGLState, Camera pCamera) {
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local != null && local[0] >= 0 && local[1] >= 0 && local[0] < width && local[1] < height;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
