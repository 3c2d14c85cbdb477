/*
 * Opens one asset path as a stream through ResourceManager.context for tiled textures, so
 * ResourceManager.initialize must have set that context first.
 */
package com.Quarevio.kidsmemory.game;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

class TiledAssetOpener implements IInputStreamOpener {
	private final String path;
	
	TiledAssetOpener(String path) {
		this.path = path;
	}

	@Override
	public InputStream open() throws IOException {
		return ResourceManager.context.getAssets().open(path);
	}
}
