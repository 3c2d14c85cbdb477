/*
 * Builds the main menu: background, logo, play, rate and more-games buttons, a submenu toggle
 * button, an info button, and a hidden panel holding highscores, settings and instruction buttons.
 * toggleMenu slides that panel between (-380, 1030) and (0, 720) and sets animating, which
 * MenuOpenListener or MenuCloseListener clears when the slide ends, so taps during a slide are
 * ignored. While the panel is open, the rate and more-games buttons are hidden. animateIn and
 * animateOut move the other elements between off-screen points and their populate positions over
 * .3 seconds, and back shows ChoiceScene.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SpriteFactory;

/**
 * Menu screen
 */
public class MainMenuScene implements ScreenLayout {
	private static final float animationDuration = .4f;
	/**
	 * Package-private so MenuCloseListener can hide it; its visibility is the open or closed state
	 * that toggleMenu and animateOut read.
	 */
	Entity panel;

	private Sprite logo;
	private ButtonSprite playButton;
	private ButtonSprite menuButton;
	private ButtonSprite infoButton;

	/**
	 * Package-private so MenuOpenListener can hide them once the panel has opened.
	 */
	ButtonSprite rateButton;
	ButtonSprite moreGamesButton;

	/**
	 * Set at the start of each panel slide and cleared by that slide's finish listener.
	 */
	boolean animating = false;

	final void toggleMenu() {
		if (animating) {
			return;
		}
		if (panel.isVisible()) {
			// Closing: the two buttons reappear at once while the panel retracts, and the panel
			// stays visible until MenuCloseListener hides it, so the slide is still drawn.
			animating = true;

			rateButton.setVisible(true);
			moreGamesButton.setVisible(true);

			panel.registerEntityModifier(new MoveModifier(animationDuration, 0,
					-380, 720, 1030, new MenuCloseListener(this)));
		} else {
			// Opening: the panel is made visible before the slide so its movement is drawn;
			// MoveModifier takes duration, fromX, toX, fromY, toY, so x goes from -380 to 0 and y
			// from 1030 to 720.
			panel.setVisible(true);
			animating = true;
			panel.registerEntityModifier(new MoveModifier(animationDuration,
					-380, 0, 1030, 720, new MenuOpenListener(this)));
		}
	}

	@Override
	public float animateIn() {
		// Each element starts off-screen and ends at the position populate gave it, read through
		// its getters when this runs.
		logo.registerEntityModifier(new MoveYModifier(.3f, -270, logo.getY()));
		playButton.registerEntityModifier(new ScaleModifier(.3f, 1, 1, 0, 1));
		menuButton.registerEntityModifier(new MoveModifier(.3f, -120,
				menuButton.getX(), 818, menuButton.getY()));
		infoButton.registerEntityModifier(new MoveModifier(.3f, 600,
				infoButton.getX(), 818, infoButton.getY()));
		rateButton.registerEntityModifier(new MoveXModifier(.3f, -76,
				rateButton.getX()));
		moreGamesButton.registerEntityModifier(new MoveXModifier(.3f, 480,
				moreGamesButton.getX()));
		return .3f;
	}

	@Override
	public void populate(Scene scene, Entity layer) {
		BlendedSprite bg = new BlendedSprite(0, 0,
				ResourceManager.backgroundMain,
				SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(bg);

		logo = SpriteFactory.createSprite(10, 0, ResourceManager.banner);
		layer.attachChild(logo);
				

		playButton = SpriteFactory.createButtonSprite(100, 295, ResourceManager.playButton);
		playButton.setOnClickListener(new PlaySceneListener(this));
		layer.attachChild(playButton);
		scene.registerTouchArea(playButton);

		rateButton = SpriteFactory.createButtonSprite(202, 455, ResourceManager.likeButton);
		rateButton.setOnClickListener(new RateAppListener(this));
		layer.attachChild(rateButton);
		scene.registerTouchArea(rateButton);

		moreGamesButton = SpriteFactory.createButtonSprite(202, 555, ResourceManager.moreGamesButton);
		moreGamesButton.setOnClickListener(new MoreGamesListener(this));
		layer.attachChild(moreGamesButton);
		scene.registerTouchArea(moreGamesButton);
		
		// Create the slide-out submenu panel, hidden until toggled
		panel = new Entity(-380, 1030);
		Sprite panelBg = SpriteFactory.createSprite(0, -310,
				ResourceManager.submenuPanel);
		panel.attachChild(panelBg);

		ButtonSprite highscoresButton = SpriteFactory.createButtonSprite(70, -290,
				ResourceManager.highscoresButton);
		highscoresButton.setOnClickListener(new OpenLevelListener(this));
		panel.attachChild(highscoresButton);
		scene.registerTouchArea(highscoresButton);

		ButtonSprite settingsButton = SpriteFactory.createButtonSprite(145, -195,
				ResourceManager.settingsButton);
		settingsButton.setOnClickListener(new OpenDifficultyListener(this));
		panel.attachChild(settingsButton);
		scene.registerTouchArea(settingsButton);

		ButtonSprite instructionButton = SpriteFactory.createButtonSprite(185, -90,
				ResourceManager.instructionButton);
		instructionButton.setOnClickListener(new OpenOptionsListener(this));
		panel.attachChild(instructionButton);
		scene.registerTouchArea(instructionButton);

		panel.setVisible(false);
		layer.attachChild(panel);

		// Attached after the panel, so this button is drawn over it.
		menuButton = SpriteFactory.createButtonSprite(0, 622, ResourceManager.submenuButton);
		menuButton.setOnClickListener(new ToggleMenuListener(this));
		layer.attachChild(menuButton);
		scene.registerTouchArea(menuButton);

		infoButton = SpriteFactory.createButtonSprite(360, 622, ResourceManager.aboutButton);
		infoButton.setOnClickListener(new OpenInfoListener(this));
		layer.attachChild(infoButton);
		scene.registerTouchArea(infoButton);
	}

	@Override
	public float animateOut() {
		// An open panel starts its closing slide alongside the exit animations; if a slide is
		// already running, toggleMenu returns without change.
		if (panel.isVisible()) {
			toggleMenu();
		}
		logo.registerEntityModifier(new MoveYModifier(.3f, logo.getY(), -270));
		playButton.registerEntityModifier(new ScaleModifier(.3f, 1, 1, 1, 0));
		menuButton.registerEntityModifier(new MoveModifier(.3f, menuButton.getX(),-120, menuButton.getY(), 818));
		infoButton.registerEntityModifier(new MoveModifier(.3f, infoButton.getX(), 600, infoButton.getY(), 818));
		
		rateButton.registerEntityModifier(new MoveXModifier(.3f, rateButton.getX(), -76));
		moreGamesButton.registerEntityModifier(new MoveXModifier(.3f, moreGamesButton.getX(), 480));
		return .3f;
	}

	@Override
	public boolean onBackPressed() {
		SceneManager.showScreen(new ChoiceScene());
		return true;
	}
}
