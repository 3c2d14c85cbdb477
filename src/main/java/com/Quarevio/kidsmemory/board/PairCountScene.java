/*
 * Reads the stored settings from SettingsStore, builds the settings screen from them, and keeps
 * the range label and its two buttons in step. A checkbox's state is its tile index, with 1
 * meaning checked; it is set here from the stored values, and each box is a TileToggleSprite or
 * SwitchTileSprite given this scene. The plus and minus listeners change mathsRange and call
 * refreshRange, which clamps it, sets both buttons' enabled state and re-centres the label.
 * populate must run before animateIn, animateOut or refreshRange, since it assigns every field
 * they use. Start and cancel are handled by StartGameClick and ContinueClick.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SettingsStore;
import com.Quarevio.kidsmemory.game.SpriteFactory;

/**
 * Settings screen. It holds three operation checkboxes (+, -, x), a maths range stepped by 5
 * between 5 and 20, and sound, music and background toggles.
 */
public class PairCountScene implements ScreenLayout {
	/**
	 * Slides in from y -130 and back out to it.
	 */
	private Sprite header;
	/**
	 * Kept between 5 and 20 by refreshRange. The listeners change it by 5 and then call
	 * refreshRange.
	 */
	int mathsRange;
	/**
	 * Package-private, so code elsewhere in the package can read each box's tile index as its
	 * checked state.
	 */
	TiledSprite plusCheckbox;
	TiledSprite minusCheckbox;
	TiledSprite multiplyCheckbox;
	private Text rangeLabel;
	private ButtonSprite plusButton;
	private ButtonSprite minusButton;
	TiledSprite soundCheckbox;
	TiledSprite musicCheckbox;
	TiledSprite backgroundCheckbox;
	private ButtonSprite startButton;
	private ButtonSprite cancelButton;
	
	/**
	 * Tile index 1 draws the checked state. An unchecked box keeps the default tile.
	 */
	private TiledSprite createCheckbox(float x, float y, boolean checked) {
		TiledSprite s = new TileToggleSprite(this, x, y, ResourceManager.checkbox,
					SpriteFactory.getVertexBufferObjectManager());
		if (checked) {
			s.setCurrentTileIndex(1);
		}
		return s;
	}

	/**
	 * Clamps mathsRange and disables the button at the bound it reached. Example: 20 + 5 = 25,
	 * which clamps to 20 and disables plus.
	 */
	final void refreshRange() {
		// Both buttons are re-enabled first, so a button disabled at one bound comes back once the
		// range leaves it: at 5 minus is off, one plus tap gives 10, and both are on.
		plusButton.setEnabled(true);
		minusButton.setEnabled(true);
		// Only one branch can apply, since 5 is below 20; a value of 0 from 5 - 5 snaps back to 5.
		if (mathsRange <= 5) {
			mathsRange = 5;
			minusButton.setEnabled(false);
		}
		else if (mathsRange >= 20) {
			mathsRange = 20;
			plusButton.setEnabled(false);
		}
		
		rangeLabel.setText(String.valueOf(mathsRange));
		// Centres the label on x = 240 using the width of the text just set, so it must follow
		// setText; a label 40 wide lands at x 220.
		rangeLabel.setPosition(240-rangeLabel.getWidth()/2, 315);
	}

	@Override
	public float animateIn() {
		header.registerEntityModifier(new MoveYModifier(.3f, -130, header.getY()));
		// ScaleModifier takes duration, fromX, toX, fromY, toY, so each control widens from 0 to
		// full width while its height stays at full scale.
		plusCheckbox.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		minusCheckbox.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		multiplyCheckbox.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		plusButton.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		minusButton.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		soundCheckbox.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		musicCheckbox.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		backgroundCheckbox.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		startButton.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		cancelButton.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		return .3f;
	}

	@Override
	public void populate(Scene scene, Entity layer) {
		BlendedSprite bg = new BlendedSprite(0, 0,
				ResourceManager.backgroundBlack,
				SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(bg);

		BlendedSprite settingsFrame = new BlendedSprite(15, 80, ResourceManager.settingsBackground, SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(settingsFrame);
		
		
		// The stored range is clamped when refreshRange runs at the end of populate.
		mathsRange = SettingsStore.getMathsRange();
		// The array must have at least three entries, one for each operation checkbox.
		final boolean[] mathsOptions = SettingsStore.getMathsOperations();
		// Index 0 is plus, 1 minus and 2 multiply, matching the labels below, each drawn 30 pixels
		// left of its box.
		plusCheckbox = createCheckbox(110, 200, mathsOptions[0]);
		layer.attachChild(plusCheckbox);
		scene.registerTouchArea(plusCheckbox);
		minusCheckbox = createCheckbox(220, 200, mathsOptions[1]);
		layer.attachChild(minusCheckbox);
		scene.registerTouchArea(minusCheckbox);
		multiplyCheckbox = createCheckbox(330, 200, mathsOptions[2]);
		layer.attachChild(multiplyCheckbox);
		scene.registerTouchArea(multiplyCheckbox);
		
		Text text = new Text(80, 200, ResourceManager.mediumFont, "+", SpriteFactory.getVertexBufferObjectManager());
		text.setColor(new Color(1f, 0.2f, 0.2f));
		layer.attachChild(text);

		text = new Text(190, 200, ResourceManager.mediumFont, "-", SpriteFactory.getVertexBufferObjectManager());
		text.setColor(new Color(0.2f, 1f, 0.2f));
		layer.attachChild(text);

		text = new Text(300, 200, ResourceManager.mediumFont, "x", SpriteFactory.getVertexBufferObjectManager());
		text.setColor(new Color(0.4f, 0.5f, 0.1f));
		layer.attachChild(text);
		
		// The five-character placeholder fixes the Text's character capacity, which two-digit
		// values fit; refreshRange sets the real text and position.
		rangeLabel = new Text(0, 0, ResourceManager.mediumFont, "-----", SpriteFactory.getVertexBufferObjectManager());
		rangeLabel.setColor(new Color(0.9f, 0.9f, 0.2f));
		layer.attachChild(rangeLabel);

		plusButton = new ButtonSprite(304, 300, ResourceManager.plusButton, SpriteFactory.getVertexBufferObjectManager());
		plusButton.setOnClickListener(new IncrementCountListener(this));
		layer.attachChild(plusButton);
		scene.registerTouchArea(plusButton);
		minusButton = new ButtonSprite(104, 300, ResourceManager.minusButton, SpriteFactory.getVertexBufferObjectManager());
		minusButton.setOnClickListener(new DecrementCountListener(this));
		layer.attachChild(minusButton);
		scene.registerTouchArea(minusButton);
		
		header = SpriteFactory.createSprite(60, 20, ResourceManager.settingsText);
		layer.attachChild(header);

		// Sound, music, bg
		soundCheckbox = createCheckbox(220, 380, SettingsStore.isSoundEnabled());
		layer.attachChild(soundCheckbox);
		scene.registerTouchArea(soundCheckbox);
		// Music uses SwitchTileSprite rather than createCheckbox, so it gets the same checked tile
		// with a different tap handler.
		musicCheckbox = new SwitchTileSprite(this, 220, 445, ResourceManager.checkbox, SpriteFactory.getVertexBufferObjectManager());
		if (SettingsStore.isMusicEnabled()) {
			musicCheckbox.setCurrentTileIndex(1);
		}
		layer.attachChild(musicCheckbox);
		scene.registerTouchArea(musicCheckbox);
		backgroundCheckbox = createCheckbox(300, 505, SettingsStore.isBackgroundEnabled());
		layer.attachChild(backgroundCheckbox);
		scene.registerTouchArea(backgroundCheckbox);
		
		startButton = SpriteFactory.createButtonSprite(90, 580, ResourceManager.okButton);
		startButton.setOnClickListener(new StartGameClick(this));
		scene.registerTouchArea(startButton);
		layer.attachChild(startButton);

		cancelButton = SpriteFactory.createButtonSprite(250, 580, ResourceManager.cancelButton);
		cancelButton.setOnClickListener(new ContinueClick(this));
		scene.registerTouchArea(cancelButton);
		layer.attachChild(cancelButton);

		// Must stay last: it uses plusButton, minusButton and rangeLabel, which are still null
		// earlier in populate, and it clamps the stored range before the screen is shown.
		refreshRange();
	}

	@Override
	public float animateOut() {
		header.registerEntityModifier(new MoveYModifier(.3f, header.getY(), -130));
		// Reverse of animateIn: widths shrink from 1 to 0 while heights stay at 1.
		plusCheckbox.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		minusCheckbox.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		multiplyCheckbox.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		plusButton.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		minusButton.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		soundCheckbox.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		musicCheckbox.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		backgroundCheckbox.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		startButton.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		cancelButton.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		return .3f;
	}

	@Override
	public boolean onBackPressed() {
		// Returns to a new main menu; this method itself writes nothing to SettingsStore.
		SceneManager.showScreen(new MainMenuScene());
		return true;
	}
}
