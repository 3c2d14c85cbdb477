/*
 * Raises PairCountScene.mathsRange by 5 on each tap, then calls refreshRange, which clamps the
 * value, sets both buttons' enabled state and redraws the label.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Plus button. refreshRange caps the range at 20.
 */
class IncrementCountListener implements ButtonSprite.OnClickListener {
	final PairCountScene scene;

	IncrementCountListener(PairCountScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		scene.mathsRange += 5;
		scene.refreshRange();
	}
}
