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
 * Settings screen. It holds three operation checkboxes (+, -, x), a pair count stepped by 5
 * between 5 and 20, and sound, music and background toggles.
 */
public class PairCountScene implements ScreenLayout {
	private Sprite header;
	/**
	 * Kept between 5 and 20 by refreshCount. The listeners change it by 5 and then call
	 * refreshCount.
	 */
	int pairCount;
	TiledSprite card1;
	TiledSprite card2;
	TiledSprite card3;
	private Text countLabel;
	private ButtonSprite plusButton;
	private ButtonSprite minusButton;
	TiledSprite card4;
	TiledSprite card5;
	TiledSprite card6;
	private ButtonSprite startButton;
	private ButtonSprite cancelButton;
	
	/**
	 * Tile index 1 draws the checked state. An unchecked card keeps the default tile.
	 */
	private TiledSprite createCard(float x, float y, boolean checked) {
		TiledSprite s = new TileToggleSprite(this, x, y, ResourceManager.checkbox,
					SpriteFactory.getVertexBufferObjectManager());
		if (checked) {
			s.setCurrentTileIndex(1);
		}
		return s;
	}

	/**
	 * Clamps pairCount and disables the button at the bound it reached. Example: 20 + 5 = 25,
	 * which clamps to 20 and disables plus.
	 */
	final void refreshCount() {
		// Re-enable both buttons first, so stepping away from a bound unlocks the other button.
		plusButton.setEnabled(true);
		minusButton.setEnabled(true);
		// Only the bounds are forced. A stored value such as 7 steps to 12 and 17, then clamps to
		// 20.
		if (pairCount <= 5) {
			pairCount = 5;
			minusButton.setEnabled(false);
		}
		else if (pairCount >= 20) {
			pairCount = 20;
			plusButton.setEnabled(false);
		}
		
		countLabel.setText(String.valueOf(pairCount));
		// Centres the label on x = 240 at its new width. For example, a 40px-wide label sits at x
		// = 220.
		countLabel.setPosition(240-countLabel.getWidth()/2, 315);
	}

	@Override
	public float animateIn() {
		header.registerEntityModifier(new MoveYModifier(.3f, -130, header.getY()));
		card1.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		card2.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		card3.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		plusButton.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		minusButton.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		card4.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		card5.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
		card6.registerEntityModifier(new ScaleModifier(.3f, 0, 1, 1, 1));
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
		
		
		// The stored range is clamped when refreshCount runs at the end of populate.
		pairCount = SettingsStore.getMathsRange();
		// The array must have at least three entries, one for each operation card.
		final boolean[] mathsOptions = SettingsStore.getMathsOperations();
		card1 = createCard(110, 200, mathsOptions[0]);
		layer.attachChild(card1);
		scene.registerTouchArea(card1);
		card2 = createCard(220, 200, mathsOptions[1]);
		layer.attachChild(card2);
		scene.registerTouchArea(card2);
		card3 = createCard(330, 200, mathsOptions[2]);
		layer.attachChild(card3);
		scene.registerTouchArea(card3);
		
		Text text = new Text(80, 200, ResourceManager.mediumFont, "+", SpriteFactory.getVertexBufferObjectManager());
		text.setColor(new Color(1f, 0.2f, 0.2f));
		layer.attachChild(text);

		text = new Text(190, 200, ResourceManager.mediumFont, "-", SpriteFactory.getVertexBufferObjectManager());
		text.setColor(new Color(0.2f, 1f, 0.2f));
		layer.attachChild(text);

		text = new Text(300, 200, ResourceManager.mediumFont, "x", SpriteFactory.getVertexBufferObjectManager());
		text.setColor(new Color(0.4f, 0.5f, 0.1f));
		layer.attachChild(text);
		
		// The label's text capacity comes from this five-character placeholder, so later values
		// must fit in five characters.
		countLabel = new Text(0, 0, ResourceManager.mediumFont, "-----", SpriteFactory.getVertexBufferObjectManager());
		countLabel.setColor(new Color(0.9f, 0.9f, 0.2f));
		layer.attachChild(countLabel);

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
		card4 = createCard(220, 380, SettingsStore.isSoundEnabled());
		layer.attachChild(card4);
		scene.registerTouchArea(card4);
		// Music uses SwitchTileSprite rather than createCard, so it gets the same checked tile
		// with a different tap handler.
		card5 = new SwitchTileSprite(this, 220, 445, ResourceManager.checkbox, SpriteFactory.getVertexBufferObjectManager());
		if (SettingsStore.isMusicEnabled()) {
			card5.setCurrentTileIndex(1);
		}
		layer.attachChild(card5);
		scene.registerTouchArea(card5);
		card6 = createCard(300, 505, SettingsStore.isBackgroundEnabled());
		layer.attachChild(card6);
		scene.registerTouchArea(card6);
		
		startButton = SpriteFactory.createButtonSprite(90, 580, ResourceManager.okButton);
		startButton.setOnClickListener(new StartGameClick(this));
		scene.registerTouchArea(startButton);
		layer.attachChild(startButton);

		cancelButton = SpriteFactory.createButtonSprite(250, 580, ResourceManager.cancelButton);
		cancelButton.setOnClickListener(new ContinueClick(this));
		scene.registerTouchArea(cancelButton);
		layer.attachChild(cancelButton);

		// Must run after both buttons and the label exist. It sets the label text and the enabled
		// states of both buttons.
		refreshCount();
	}

	@Override
	public float animateOut() {
		header.registerEntityModifier(new MoveYModifier(.3f, header.getY(), -130));
		card1.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		card2.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		card3.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		plusButton.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		minusButton.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		card4.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		card5.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		card6.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		startButton.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		cancelButton.registerEntityModifier(new ScaleModifier(.3f, 1, 0, 1, 1));
		return .3f;
	}

	@Override
	public boolean onBackPressed() {
		SceneManager.showScreen(new MainMenuScene());
		return true;
	}
}
