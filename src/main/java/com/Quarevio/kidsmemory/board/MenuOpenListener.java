/*
 * Runs when toggleMenu's opening slide ends: it clears animating so toggles work again, and hides
 * the rate and more-games buttons, which toggleMenu shows again when the panel starts closing.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class MenuOpenListener  implements IEntityModifier.IEntityModifierListener {
	final MainMenuScene menu;

	MenuOpenListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
		menu.animating = false;
		menu.rateButton.setVisible(false);
		menu.moreGamesButton.setVisible(false);
	}
}
