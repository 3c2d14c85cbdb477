/*
 * Builds a quit confirmation screen with a black background, a title image and two buttons. The
 * yes button is wired to ExitClickListener, and the no button to StartMenuListener, which shows a
 * new MainMenuScene. populate must run before animateIn, because it assigns both button fields
 * that animateIn scales. The back key also returns to the main menu.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SpriteFactory;

/**
 * Asks the player whether to quit; "no" goes back to the main menu.
 */
public class ChoiceScene implements ScreenLayout {
	private ButtonSprite exitButton;
	private ButtonSprite backButton;

	@Override
	public float animateIn() {
		// Both buttons grow evenly from scale 0 to 1 over .3 seconds, and the returned .3f matches
		// that duration.
		exitButton.registerEntityModifier(new ScaleModifier(.3f, 0, 1));
		backButton.registerEntityModifier(new ScaleModifier(.3f, 0, 1));
		return .3f;
	}

	@Override
	public void populate(Scene scene, Entity layer) {
		// We are in choice scene
		BlendedSprite bg = new BlendedSprite(0, 0,
				ResourceManager.backgroundBlack,
				SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(bg);


		BlendedSprite title = new BlendedSprite(30, 200,
				ResourceManager.quitBackground,
				SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(title);
		
		exitButton = SpriteFactory.createButtonSprite(80, 400, ResourceManager.yesButton);
		exitButton.setOnClickListener(new ExitClickListener(this));
		// Registering the touch area is what lets the button receive taps; attaching it only draws
		// it.
		scene.registerTouchArea(exitButton);
		layer.attachChild(exitButton);

		backButton = SpriteFactory.createButtonSprite(320, 400, ResourceManager.noButton);
		backButton.setOnClickListener(new StartMenuListener(this));
		scene.registerTouchArea(backButton);
		layer.attachChild(backButton);
	}

	@Override
	public float animateOut() {
		return .1f;
	}

	@Override
	public boolean onBackPressed() {
		SceneManager.showScreen(new MainMenuScene());
		return true;
	}
}
