// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Reads its image's size from its stream; a missing or unreadable image fails here. Nothing is
 * uploaded, as nothing is rendered.
 */
public class BitmapTexture {
	private final int width, height;

	public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener,
			TextureOptions pTextureOptions) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = pInputStreamOpener.open();
		try {
			BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("Not an image.");
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	public void load() {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
