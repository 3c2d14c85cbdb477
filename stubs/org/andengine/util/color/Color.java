// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.util.color;

public class Color {
	/**
	 * No alpha or getters here, unlike AndEngine's Color.
	 */
	private float red, green, blue;

	public Color(float pRed, float pGreen, float pBlue) {
		set(pRed, pGreen, pBlue);
	}

	public void set(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
	}
}
