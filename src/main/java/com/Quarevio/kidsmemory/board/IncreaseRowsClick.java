/*
 * Click handler that adds one row on the board-size screen, then refreshes its count, button
 * limits and labels.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

class IncreaseRowsClick implements ButtonSprite.OnClickListener {
	final SettingsScene owner;

	IncreaseRowsClick(SettingsScene settingsScene) {
		owner = settingsScene;
	}

	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// With an odd column count this can add two rows: 2→3 rows times 3 cols is odd, so
		// updateLabels makes 4.
		owner.rows++;
		owner.updateLabels();
	}
}
