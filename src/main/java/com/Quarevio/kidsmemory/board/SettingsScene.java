package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SettingsStore;
import com.Quarevio.kidsmemory.game.SpriteFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * A screen that allows the user to choose the board size.
 */
public class SettingsScene implements ScreenLayout {

	public SettingsScene() {
		// retrive the last-used values
		rows = SettingsStore.getCustomRows();
		// Taken as given; updateLabels may raise rows by one if the product is odd.
		cols = SettingsStore.getCustomCols();
	}

	@Override
	public float animateIn() {

		// animate in all the bits
		titleSprite.registerEntityModifier(new MoveYModifier(0.3f, -120, titleSprite.getY()));
		// Scales only vertically from zero, while the total label and plus/minus buttons below
		// grow horizontally.
		rowsLabel.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.0f, 0, 1.0f));
		colsLabel.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.0f, 0, 1.0f));
		totalLabel.registerEntityModifier(new ScaleModifier(0.3f, 0, 1.0f, 1.0f, 1.0f));
		rowsUpButton.registerEntityModifier(new ScaleModifier(0.3f, 0, 1.0f, 1.0f, 1.0f));
		rowsDownButton.registerEntityModifier(new ScaleModifier(0.3f, 0, 1.0f, 1.0f, 1.0f));
		colsUpButton.registerEntityModifier(new ScaleModifier(0.3f, 0, 1.0f, 1.0f, 1.0f));
		colsDownButton.registerEntityModifier(new ScaleModifier(0.3f, 0, 1.0f, 1.0f, 1.0f));
		startButton.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.0f, 0, 1.0f));
		backButton.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.0f, 0, 1.0f));

		// return elapsed time
		return 0.3f;
	}

	@Override
	public void populate(Scene scene, Entity layer) {
		// add the title-screen sprites
		BlendedSprite img = new BlendedSprite(0, 0, ResourceManager.backgroundBlack, SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(img);

		img = new BlendedSprite(20, 140, ResourceManager.customSizeBackground, SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(img);

		// the title sprite slides in and out with the screen
		titleSprite = SpriteFactory.createSprite(50, 90, ResourceManager.customSizeText);
		layer.attachChild(titleSprite);

		// create the rows label
		rowsLabel = new Text(115, 300, ResourceManager.largeFont, "--", SpriteFactory.getVertexBufferObjectManager());
		rowsLabel.setColor(new Color(0.9f, 0, 0));
		layer.attachChild(rowsLabel);

		// create the columns label
		colsLabel = new Text(305, 300, ResourceManager.largeFont, "--", SpriteFactory.getVertexBufferObjectManager());
		colsLabel.setColor(new Color(0, 0.99f, 0));
		layer.attachChild(colsLabel);

		// create the total label. the textual representation is evaluated later on (in updateLabels)
		totalLabel = new Text(237, 435, ResourceManager.mediumFont, "---", SpriteFactory.getVertexBufferObjectManager());
		totalLabel.setHorizontalAlign(HorizontalAlign.CENTER);
		totalLabel.setColor(new Color(0.9f, 0.9f, 0));
		layer.attachChild(totalLabel);

		// create the rows-up button
		rowsUpButton = SpriteFactory.createButtonSprite(110, 240, ResourceManager.plusButton);
		rowsUpButton.setOnClickListener(new IncreaseRowsClick(SettingsScene.this));
		layer.attachChild(rowsUpButton);
		scene.registerTouchArea(rowsUpButton);

		// create the rows-down button
		rowsDownButton = SpriteFactory.createButtonSprite(110, 380, ResourceManager.minusButton);
		rowsDownButton.setOnClickListener(new DecreaseRowsClick(SettingsScene.this));
		layer.attachChild(rowsDownButton);
		scene.registerTouchArea(rowsDownButton);

		// create the columns-up button
		colsUpButton = SpriteFactory.createButtonSprite(300, 240, ResourceManager.plusButton);
		colsUpButton.setOnClickListener(new IncreaseColsClick(SettingsScene.this));
		layer.attachChild(colsUpButton);
		scene.registerTouchArea(colsUpButton);

		// create the columns-down button
		colsDownButton = SpriteFactory.createButtonSprite(300, 380, ResourceManager.minusButton);
		colsDownButton.setOnClickListener(new DecreaseColsClick(SettingsScene.this));
		layer.attachChild(colsDownButton);
		scene.registerTouchArea(colsDownButton);

		// create the 'play' button
		startButton = SpriteFactory.createButtonSprite(90, 490, ResourceManager.okButton);
		startButton.setOnClickListener(new PlayClick(SettingsScene.this));
		scene.registerTouchArea(startButton);
		layer.attachChild(startButton);

		// create the 'back' button
		backButton = SpriteFactory.createButtonSprite(250, 490, ResourceManager.cancelButton);
		backButton.setOnClickListener(new BackClick(SettingsScene.this));
		scene.registerTouchArea(backButton);
		layer.attachChild(backButton);

		// initialise the label text etc
		updateLabels();
	}

	/**
	 * Animate the screen out: the title slides up out of view and the other parts shrink away.
	 */
	@Override
	public float animateOut() {

		titleSprite.registerEntityModifier(new MoveYModifier(0.3f, titleSprite.getY(), -120));

		// Collapses vertically to zero, mirroring the vertical growth in animateIn.
		rowsLabel.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.0f, 1.0f, 0));
		colsLabel.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.0f, 1.0f, 0));
		totalLabel.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 0, 1.0f, 1.0f));

		rowsUpButton.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 0, 1.0f, 1.0f));
		rowsDownButton.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 0, 1.0f, 1.0f));
		colsUpButton.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 0, 1.0f, 1.0f));
		colsDownButton.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 0, 1.0f, 1.0f));

		startButton.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.0f, 1.0f, 0));
		backButton.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 1.0f, 1.0f, 0));

		// return the time the animation takes
		return 0.3f;
	}

	@Override
	public boolean onBackPressed() {
		// return to previous menu screen
		SceneManager.showScreen(new LevelSelectScene());
		return true;
	}

	/**
	 * Keeps the card count even, enables the buttons within the size limits and refreshes the labels.
	 */
	final void updateLabels() {

		// ensure is an even number
		if ((rows * cols) % 2 != 0) {
			rows++;
		}

		// start off with everything enabled
		rowsUpButton.setEnabled(true);
		rowsDownButton.setEnabled(true);
		colsUpButton.setEnabled(true);
		colsDownButton.setEnabled(true);

		// Limits are rows 2 to 8 and cols 2 to 7; at a limit the button that would cross it is
		// disabled. Rows may still pass 8 when the evening step adds one.
		if (rows <= 2) {
			rowsDownButton.setEnabled(false);
		} else if (rows >= 8) {
			rowsUpButton.setEnabled(false);
		}

		if (cols <= 2) {
			colsDownButton.setEnabled(false);
		} else if (cols >= 7) {
			colsUpButton.setEnabled(false);
		}

		rowsLabel.setText(String.valueOf(rows));
		colsLabel.setText(String.valueOf(cols));
		totalLabel.setText(String.valueOf(rows * cols));
		// The text width changes with the digit count, so the label is re-centred on 237,435 every
		// time.
		totalLabel.setPosition(237 - ((totalLabel.getWidth() / 2)), 435 - ((totalLabel.getHeight() / 2)));
	}

	private Sprite titleSprite;
	private Text rowsLabel, colsLabel, totalLabel;
	private ButtonSprite rowsUpButton, rowsDownButton, colsUpButton, colsDownButton, startButton, backButton;
	int rows;
	int cols;

}
