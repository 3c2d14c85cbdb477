/*
 * Click handler that adds one column on the board-size screen, then refreshes its count, button
 * limits and labels.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

class IncreaseColsClick implements ButtonSprite.OnClickListener {
	final SettingsScene owner;

	IncreaseColsClick(SettingsScene settingsScene) {
		owner = settingsScene;
	}

	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// With 3 rows, 2→3 cols makes 9 cards, so updateLabels raises rows to 4.
		owner.cols++;
		owner.updateLabels();
	}
}
