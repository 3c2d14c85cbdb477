// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * A touch in the camera's coordinates.
 */
public class TouchEvent {
	private final int action;
	private final float x, y;

	public TouchEvent(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public boolean isActionDown() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return action == MotionEvent.ACTION_UP;
	}
}
