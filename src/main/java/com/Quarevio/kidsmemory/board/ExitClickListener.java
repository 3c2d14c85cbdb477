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
		// A null screen makes SceneManager finish the activity.
		SceneManager.showScreen(null);
	}
}
