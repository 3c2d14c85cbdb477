/*
 * Runs when toggleMenu's closing slide ends: it clears the menu's animating flag so the next
 * toggle is accepted, and hides the panel that stayed visible during the slide.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class MenuCloseListener implements IEntityModifier.IEntityModifierListener {
	final MainMenuScene menu;

	MenuCloseListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
		menu.animating = false;
		menu.panel.setVisible(false);
	}
}
