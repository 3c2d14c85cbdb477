// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.opengl.texture.region;

/**
 * Its width and height are those of one tile.
 */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
