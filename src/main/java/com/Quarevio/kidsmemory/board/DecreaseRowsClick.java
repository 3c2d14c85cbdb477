package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

class DecreaseRowsClick implements ButtonSprite.OnClickListener {
	final SettingsScene owner;

	DecreaseRowsClick(SettingsScene settingsScene) {
		owner = settingsScene;
	}

	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// if the rows are even and the columns odd, subtracting one would make
		// the card count odd (and updateLabels would add it straight back), so
		// subtract two; otherwise subtract one
		if (owner.rows % 2 == 0 && owner.cols % 2 != 0) {
			// Example: 4 rows by 3 cols; one less gives 9 cards, which would be bumped back to 4
			// rows, so step to 2 instead.
			owner.rows -= 2;
		} else {
			owner.rows--;
		}

		owner.updateLabels();
	}
}
