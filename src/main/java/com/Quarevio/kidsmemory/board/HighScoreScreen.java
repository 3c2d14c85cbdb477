/*
 * Builds a high-score screen on a layer and shows one level's stored scores at a time. populate
 * attaches a backdrop, a tiled tab panel, three tab buttons, a column of score texts, a banner and
 * an OK button, then shows level 0. The tab listeners call showScores, which swaps the panel tile
 * and refills the texts. The OK button and the back key both open a new main menu.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.GameConfig;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SettingsStore;
import com.Quarevio.kidsmemory.game.SpriteFactory;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

/**
 * Screen listing the five best scores for one of three levels, chosen by the three tab buttons.
 * populate must run before any other method, since it creates every field used.
 */
public class HighScoreScreen implements ScreenLayout {

	/**
	 * Panel image whose current tile marks the selected tab.
	 */
	private TiledSprite tiles;

	private ButtonSprite firstButton;
	private ButtonSprite secondButton;
	private ButtonSprite thirdButton;
	private Sprite banner;
	private ButtonSprite okButton;

	/**
	 * One Text per rank, created in populate and reused for every level.
	 */
	private Text[] valueTexts = new Text[GameConfig.HIGHSCORE_COUNT];


	/**
	 * level picks both the tab image and the score list, so 0, 1 and 2 must match the tile order
	 * of the panel and the levels in SettingsStore.
	 */
	final void showScores(int level) {
		// The returned array must hold at least HIGHSCORE_COUNT entries, since each one is indexed
		// below.
		int[] scores = SettingsStore.getHighscores(level);
		tiles.setCurrentTileIndex(level);
		for (int i = 0; i < GameConfig.HIGHSCORE_COUNT; i++) {
			Text t = valueTexts[i];
			// A zero score is treated as an empty slot and shown as dashes.
			if (scores[i] == 0) {
				t.setText("--");
			}else {
				t.setText(String.valueOf(scores[i]));
			}
			// Subtracting half the size centres each value on x 245 and y 280 + 49·i; for example,
			// rank 2 is centred at y 378.
			t.setPosition(245 - t.getWidth() / 2,
					i * 49 + 280 - t.getHeight() / 2);
			// Regrows each text vertically from zero height so a tab change is visible. This also
			// gives the texts their intro animation, which is why animateIn leaves them out.
			t.registerEntityModifier(new ScaleModifier(0.3f, 1, 1, 0, 1));
		}
	}

	@Override
	public float animateIn() {
		// Slides the banner down from above the top edge to where populate placed it.
		banner.registerEntityModifier(new MoveYModifier(0.3f,
				-140, banner.getY()));
		okButton.registerEntityModifier(new ScaleModifier(0.3f, 1, 1, 0, 1));
		// The tab buttons grow horizontally, while the OK button grows vertically.
		firstButton.registerEntityModifier(new ScaleModifier(0.3f, 0, 1, 1, 1));
		secondButton.registerEntityModifier(new ScaleModifier(0.3f, 0, 1, 1, 1));
		thirdButton.registerEntityModifier(new ScaleModifier(0.3f, 0, 1, 1, 1));
		// Matches the 0.3-second length of every modifier started here.
		return 0.3f; 
	}

	@Override
	public void populate(Scene scene, Entity layer) {
		//background
		layer.attachChild(new BlendedSprite(0, 0,
				ResourceManager.backgroundBlack, 
				SpriteFactory.getVertexBufferObjectManager()));

		//panel background
		BlendedSprite panel = new BlendedSprite(15, 140, 
				ResourceManager.highscoresBackground, 
				SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(panel);
		
		//tabs background
		tiles = new TiledSprite(0, 145, 
				ResourceManager.highscoresPanel, 
				SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(tiles);
		
		//buttons
		firstButton = new ButtonSprite(45, 190, 
				ResourceManager.highscoresEasy,  
				SpriteFactory.getVertexBufferObjectManager());
		firstButton.setOnClickListener(new FirstButtonListener(this));
		layer.attachChild(firstButton);
		// Without registration the scene would not deliver touches, so the click listener would
		// never fire.
		scene.registerTouchArea(firstButton);

		secondButton = new ButtonSprite(173, 170,
				ResourceManager.highscoresMedium, 
				SpriteFactory.getVertexBufferObjectManager());
		secondButton.setOnClickListener(new SecondButtonListener(this));
		layer.attachChild(secondButton);
		scene.registerTouchArea(secondButton);

		thirdButton = new ButtonSprite(295, 180,
				ResourceManager.highscoresHard,
				SpriteFactory.getVertexBufferObjectManager());
		thirdButton.setOnClickListener(new ThirdButtonListener(this));
		layer.attachChild(thirdButton);
		scene.registerTouchArea(thirdButton);

		//texts
		for (int i = 0; i < GameConfig.HIGHSCORE_COUNT; i++) {
			// The five-character placeholder sets the Text's character capacity, so later values
			// must fit within five characters.
			valueTexts[i] = new Text(245,
					i * 49 + 280, ResourceManager.mediumFont,
					"-----", 
					SpriteFactory.getVertexBufferObjectManager());
			// Red darkens with rank: 0.9 for the top score and 0.7 for i = 4.
			valueTexts[i].setColor(new Color(0.9f - 0.05f * i, 0, 0));
			layer.attachChild(valueTexts[i]);
		}

		//text banner
		banner = SpriteFactory.createSprite(40, 70, 
				ResourceManager.highscoresText);
		layer.attachChild(banner);
		
		//ok button
		okButton = SpriteFactory.createButtonSprite(170, 500,
				ResourceManager.okButton);
		okButton.setOnClickListener(new OpenMenuListener(this));
		scene.registerTouchArea(okButton);
		layer.attachChild(okButton);
		// Opens on the first level's tab.
		showScores(0);
	}


	@Override
	public float animateOut() {
		// Reverses animateIn, and also shrinks the score texts to zero height.
		banner.registerEntityModifier(new MoveYModifier(0.3f, 
				banner.getY(), -140));
		okButton.registerEntityModifier(new ScaleModifier(0.3f, 1, 1, 1, 0));
		firstButton.registerEntityModifier(new ScaleModifier(0.3f, 1, 0, 1, 1));
		secondButton.registerEntityModifier(new ScaleModifier(0.3f, 1, 0, 1, 1));
		thirdButton.registerEntityModifier(new ScaleModifier(0.3f, 1, 0, 1, 1));
		for (int i = 0; i < GameConfig.HIGHSCORE_COUNT; i++) {
			valueTexts[i].registerEntityModifier(new ScaleModifier(0.3f,
					1, 1, 1, 0));
		}
		return 0.3f;
	}


	@Override
	public boolean onBackPressed() {
		SceneManager.showScreen(new MainMenuScene());
		// Reports the back press as handled after opening a new main menu, the same as the OK
		// button.
		return true;
	}
}
