/*
 * Click handler that takes one column off the board-size screen and lets it recheck the card
 * count, button limits and labels.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

class DecreaseColsClick implements ButtonSprite.OnClickListener {
	final SettingsScene owner;

	DecreaseColsClick(SettingsScene settingsScene) {
		owner = settingsScene;
	}

	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// updateLabels adds a row if the product turns odd: 3 rows and 4→3 cols become 4 rows.
		owner.cols--;
		owner.updateLabels();
	}
}
