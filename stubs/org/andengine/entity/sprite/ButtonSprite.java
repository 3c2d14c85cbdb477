// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Shows tile 0 normal, 1 pressed and 2 disabled, where the region has them. A press released on
 * the button clicks its listener; a disabled button ignores touches.
 */
public class ButtonSprite extends TiledSprite {
	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private OnClickListener onClickListener;
	private boolean enabled = true;
	private boolean pressed;

	public ButtonSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, new TiledTextureRegion(pNormalTextureRegion.getWidth(),
				pNormalTextureRegion.getHeight(), 1), pVertexBufferObjectManager);
	}

	public void setOnClickListener(OnClickListener pOnClickListener) {
		onClickListener = pOnClickListener;
	}

	public void setEnabled(boolean pEnabled) {
		enabled = pEnabled;
		pressed = false;
		showState();
	}

	private void showState() {
		int tile = !enabled ? 2 : pressed ? 1 : 0;
		setCurrentTileIndex(tile < getTileCount() ? tile : 0);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// When disabled, this passes the touch on, and a cancel leaves the button pressed;
		// AndEngine takes the touch, and a cancel shows it normal.
		if (!enabled) {
			return false;
		}
		boolean click = pressed && pSceneTouchEvent.isActionUp();
		if (pSceneTouchEvent.isActionDown()) {
			pressed = true;
		} else if (pSceneTouchEvent.isActionUp()) {
			pressed = false;
		}
		showState();
		if (click && onClickListener != null) {
			onClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return true;
	}
}
