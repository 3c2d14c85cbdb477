// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
// Nothing is rendered, so it sets no state.
package org.andengine.opengl.util;

public class GLState {
	/**
	 * Empty here, unlike AndEngine, which enables GL dithering.
	 */
	public void enableDither() {
	}
}
