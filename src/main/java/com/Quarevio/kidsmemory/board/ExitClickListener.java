package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * "Yes" on the quit prompt. It shows no next screen.
 */
class ExitClickListener  implements ButtonSprite.OnClickListener {
	final ChoiceScene scene;

	ExitClickListener(ChoiceScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		// The cast picks the ScreenLayout overload of showScreen for the null argument.
		SceneManager.showScreen((ScreenLayout)null);
	}
}
