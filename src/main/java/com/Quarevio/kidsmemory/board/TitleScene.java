/*
 * Builds the about screen over a black background, with a panel under the text and the button.
 * populate creates the sprites and registers only the OK button for touches. animateIn drops the
 * text from above and unfolds the button, and animateOut reverses both. Both depend on fields that
 * populate sets.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SpriteFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * About screen: the about text and an OK button that leads back to the main menu.
 */
public class TitleScene implements ScreenLayout {

	private Sprite       logo;
	private ButtonSprite okButton;

	public TitleScene() {
	}

	@Override
	public float animateIn() {
		final float effectDuration = 0.3f;

		// The text falls from y -110 to its placed y of 100.
		logo.registerEntityModifier(new MoveYModifier(effectDuration, -110, logo.getY()));
		// Y scale goes 0 → 1 with X held at 1, so the button unfolds vertically.
		okButton.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 0, 1));
		return effectDuration;
	}

	@Override
	public void populate(Scene scene, Entity parent) {
		parent.attachChild(new BlendedSprite(0, 0, ResourceManager.backgroundBlack, SpriteFactory.getVertexBufferObjectManager()));
		// Attach order sets layering: the panel at (20, 140) draws over the black background and
		// under the text and button.
		parent.attachChild(new BlendedSprite(20, 140, ResourceManager.aboutBackground, SpriteFactory.getVertexBufferObjectManager()));

		logo = SpriteFactory.createSprite(70f, 100f, ResourceManager.aboutText);
		parent.attachChild(logo);

		okButton = SpriteFactory.createButtonSprite(170f, 490f, ResourceManager.okButton);
		// The OK button goes back to the main menu, the same target as the back key.
		okButton.setOnClickListener(new MenuReturnListener(this));
		scene.registerTouchArea(okButton);
		parent.attachChild(okButton);
	}

	@Override
	public float animateOut() {
		final float effectDuration = 0.3f;

		// Sends the text back to y -110 and folds the button's height to zero, mirroring
		// animateIn.
		logo.registerEntityModifier(new MoveYModifier(effectDuration, logo.getY(), -110));
		okButton.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 1, 0));
		return effectDuration;
	}

	@Override
	public boolean onBackPressed() {
		SceneManager.showScreen(new MainMenuScene());
		return true;
	}
}
