package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Minus button. refreshRange holds the range at 5 or above.
 */
class DecrementCountListener implements ButtonSprite.OnClickListener {
	final PairCountScene scene;

	DecrementCountListener(PairCountScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		scene.mathsRange -= 5;
		scene.refreshRange();
	}
}
