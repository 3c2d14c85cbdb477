// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
