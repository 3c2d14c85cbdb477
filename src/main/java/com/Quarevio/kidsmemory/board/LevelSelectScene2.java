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

/**
 * A screen with a custom layout for choosing the card theme.
 */
public class LevelSelectScene2 implements ScreenLayout {

	@Override
	public float animateIn() {

		// animate in all the bits
		titleSprite.registerEntityModifier(new MoveYModifier(0.3f, -120, titleSprite.getY()));

		// Five buttons, matching the length of themeButtons and the position arrays in populate.
		for (int i = 0; i < GameConfig.THEME_COUNT; i++) {
			themeButtons[i].registerEntityModifier(new ScaleModifier(0.3f, 0, 1.0f));
		}

		// return elapsed time
		return 0.3f;
	}

	@Override
	public void populate(Scene scene, Entity layer) {
		// add the title-screen sprites
		BlendedSprite img = new BlendedSprite(0, 0, ResourceManager.backgroundBlack, SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(img);

		img = new BlendedSprite(20, 100, ResourceManager.selectThemeBackground, SpriteFactory.getVertexBufferObjectManager());
		layer.attachChild(img);

		// the title sprite slides in and out with the screen
		titleSprite = SpriteFactory.createSprite(30, 50, ResourceManager.selectThemesText);
		layer.attachChild(titleSprite);

		// position the buttons
		int[] buttonX = {60, 260, 60, 260, 150};
		// Parallel to buttonX: entry i gives the position of theme button i, two per row with the
		// fifth centred below.
		int[] buttonY = {150, 150, 310, 310, 450};

		// set the current theme so that it's selected
		int currentIndex = SettingsStore.getThemeIndex();

		for (int i = 0; i < GameConfig.THEME_COUNT; i++) {
			ButtonSprite sprite = SpriteFactory.createButtonSprite(
					buttonX[i],
					buttonY[i],
					ResourceManager.themeRegions[i]);
			// Stored so animateIn, animateOut and LevelButtonClick can reach every button;
			// populate must run before either animation.
			themeButtons[i] = sprite;

			// attach and register a click listener with the theme index
			sprite.setOnClickListener(new LevelButtonClick(LevelSelectScene2.this, sprite, i));

			// check if this theme is currently being used
			if (i == currentIndex) {
				// Tile 1 marks the selected theme; all others keep tile 0.
				sprite.setCurrentTileIndex(1);
			}

			scene.registerTouchArea(sprite);

			layer.attachChild(sprite);
		}
	}

	@Override
	public float animateOut() {

		titleSprite.registerEntityModifier(new MoveYModifier(0.3f, titleSprite.getY(), -120));

		for (int i = 0; i < GameConfig.THEME_COUNT; i++) {
			// Shrinks from full size to zero over the same 0.3 seconds returned below.
			themeButtons[i].registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 0));
		}

		// return the time the animation takes
		return 0.3f;
	}

	@Override
	public boolean onBackPressed() {
		// return to previous menu screen
		SceneManager.showScreen(new LevelSelectScene());
		return true;
	}

	private Sprite titleSprite;

	ButtonSprite[] themeButtons = new ButtonSprite[GameConfig.THEME_COUNT];


}
