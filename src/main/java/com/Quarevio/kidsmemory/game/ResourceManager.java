/*
 * Loads every texture region and font the game uses into public static fields, so scenes can read
 * them directly. initialize records the engine, the application context and the texture, font and
 * asset managers, then calls loadResources. loadResources builds each image through loadTexture or
 * loadTiledTexture and each font through createFont. Each image is decoded into its own
 * BitmapTexture and loaded at once. A missing or unreadable asset becomes a RuntimeException that
 * stops the remaining loads.
 */
package com.Quarevio.kidsmemory.game;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class ResourceManager {
	/**
	 * This field is package-private so the asset openers can reach the assets; it stays null until
	 * initialize runs.
	 */
	static Context context;
	private static Engine engine;
	private static TextureManager textureManager;
	private static FontManager fontManager;
	private static AssetManager assetManager;

	public static ITextureRegion backgroundMain;
	public static ITextureRegion backgroundBlack;
	public static ITextureRegion loadingText;
	public static ITextureRegion banner;
	
	public static ITiledTextureRegion playButton;
	public static ITextureRegion submenuPanel;
	public static ITiledTextureRegion highscoresButton;
	public static ITiledTextureRegion settingsButton;
	public static ITiledTextureRegion instructionButton;
	public static ITiledTextureRegion submenuButton;
	public static ITiledTextureRegion aboutButton;
	public static ITiledTextureRegion likeButton;
	public static ITiledTextureRegion moreGamesButton;
	
	public static ITiledTextureRegion easyButton;
	public static ITiledTextureRegion mediumButton;
	public static ITiledTextureRegion hardButton;
	public static ITiledTextureRegion customButton;
	public static ITiledTextureRegion themeButton;
	
	// Custom grid size.
	public static ITextureRegion customSizeBackground;
	public static ITextureRegion customSizeText;
	public static ITiledTextureRegion plusButton;
	public static ITiledTextureRegion minusButton;

	// Theme sprites.
	public static ITextureRegion selectThemeBackground;
	public static ITextureRegion selectThemesText;
	public static ITiledTextureRegion themeSelected;
	/**
	 * Holds one tiled region per theme, at indices 0 to THEME_COUNT - 1, in the order
	 * loadResources fills them.
	 */
	public static ITiledTextureRegion[] themeRegions = new ITiledTextureRegion[GameConfig.THEME_COUNT];

	// Game play sprites and buttons.
	public static ITextureRegion gamePlayBackground;
	public static ITextureRegion clicksText;
	public static ITiledTextureRegion backButton;
	public static ITiledTextureRegion okButton;
	public static ITiledTextureRegion cancelButton;
	
	// Card sprites.
	public static ITiledTextureRegion cardCover;
	
	// Card regions.
	public static ITextureRegion[][] cardRegions = new ITextureRegion
			[GameConfig.THEME_COUNT][GameConfig.CARD_IMAGE_COUNT];
	public static ITextureRegion[] blankRegions = new ITextureRegion[1];

	// Game cleared sprites.
	public static ITextureRegion levelClearedBackground;
	public static ITiledTextureRegion levelClearedText;
	public static ITiledTextureRegion menuButton;
	public static ITiledTextureRegion replayButton;

	// About sprites.
	public static ITextureRegion aboutBackground;
	public static ITextureRegion aboutText;
	
	// Help sprites.
	public static ITextureRegion instructionText;
	public static ITextureRegion instructionRight;
	public static ITextureRegion instructionGuide;
	
	// Setting sprites.
	public static ITextureRegion settingsBackground;
	public static ITextureRegion settingsText;
	public static ITiledTextureRegion checkbox;
	
	// Highscore sprites.
	public static ITextureRegion highscoresBackground;
	public static ITextureRegion highscoresText;
	public static ITiledTextureRegion highscoresPanel;
	public static ITextureRegion highscoresEasy;
	public static ITextureRegion highscoresMedium;
	public static ITextureRegion highscoresHard;
	
	// Quit sprites.
	public static ITextureRegion quitBackground;
	public static ITiledTextureRegion yesButton;
	public static ITiledTextureRegion noButton;	
	
	// Fonts.
	public static Font smallFont;
	public static Font mediumFont;
	public static Font largeFont;
	
	private static Font createFont(String asset, float size) {
		// Each font gets its own 256 by 256 bilinear atlas, so the three font sizes below use
		// three separate textures.
		BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(
				textureManager, 256, 256, TextureOptions.BILINEAR);
		// The boolean turns on antialiased glyph rendering.
		Font font = FontFactory.createFromAsset(
				fontManager, fontTexture, assetManager, asset, size, true,
				-1);
		// This loads the font's atlas texture and registers the font with the font manager.
		font.load();
		return font;
	}
	
	private static ITextureRegion loadTexture(String file) {
		try {
			// With premultiplied-alpha bilinear options, the colour channels are scaled by alpha
			// at upload and the texture is smoothed when it is scaled.
			BitmapTexture texture = new BitmapTexture(engine.getTextureManager(),
					new BitmapAssetOpener(file), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			texture.load();
			// The region covers the whole image, from (0, 0) to its full width and height.
			return TextureRegionFactory.extractFromTexture(texture);
		} catch (final IOException ex) {
			// The IOException is rethrown unchecked with the exception's text, so a missing image
			// halts loadResources at that asset.
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Splits an image into a grid of tileColCount columns by tileRowCount rows; for example, a 200
	 * by 100 image with 1 column and 2 rows yields two tiles of 200 by 50.
	 */
	private static TiledTextureRegion loadTiledTexture(String file, int tileColCount, int tileRowCount) {
		try {
			BitmapTexture texture = new BitmapTexture(engine.getTextureManager(),
					new TiledAssetOpener(file), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			texture.load();
			// The tiles are cut from the full texture area, so the tile width is the image width
			// divided by the column count and the tile height is the image height divided by the
			// row count.
			return TiledTextureRegion.create(
					texture, 0, 0, texture.getWidth(),
					texture.getHeight(), tileColCount, tileRowCount);
		} catch (final IOException ex) {
			throw new RuntimeException(ex.toString());
		}
	}
	
	/**
	 * This must run before any scene reads these fields, and it loads everything synchronously on
	 * the calling thread.
	 */
	public static void initialize(Engine engine, BaseGameActivity activity) {
		ResourceManager.engine = engine;
		ResourceManager.context = activity.getApplicationContext();
		ResourceManager.textureManager = activity.getTextureManager(); 
		ResourceManager.fontManager = activity.getFontManager();
		ResourceManager.assetManager = activity.getAssets();

		loadResources();
	}
	
	/**
	 * This method is public, and every call builds fresh textures and fonts in sequence and
	 * replaces the fields.
	 */
	public static void loadResources() {
		backgroundMain = loadTexture("gfx/bg_main.png");
		backgroundBlack = loadTexture("gfx/bg_main_black.png");
		
		// Two-row buttons give a ButtonSprite a normal tile and a pressed tile.
		backButton = loadTiledTexture("gfx/button_back.png", 1, 2);
		okButton = loadTiledTexture("gfx/button_ok.png", 1, 2);
		cancelButton = loadTiledTexture("gfx/button_cancel.png", 1, 2);

		loadingText = loadTexture("gfx/text_loading.png");
		banner = loadTexture("gfx/banner.png");
		
		playButton = loadTiledTexture("gfx/button_play.png", 1, 2);
		submenuPanel = loadTexture("gfx/submenu_panel.png");

		highscoresButton = loadTiledTexture("gfx/button_highscores.png", 1, 2);
		settingsButton = loadTiledTexture("gfx/button_settings.png", 1, 2);
		instructionButton = loadTiledTexture("gfx/button_instruction.png", 1, 2);
		submenuButton = loadTiledTexture("gfx/button_submenu.png", 1, 2);
		aboutButton = loadTiledTexture("gfx/button_about.png", 1, 2);
		likeButton = loadTiledTexture("gfx/button_like.png", 1, 2);
		moreGamesButton = loadTiledTexture("gfx/button_more_game.png", 1, 2);

		easyButton = loadTiledTexture("gfx/button_easy.png", 1, 2);
		mediumButton = loadTiledTexture("gfx/button_medium.png", 1, 2);
		hardButton = loadTiledTexture("gfx/button_hard.png", 1, 2);
		customButton = loadTiledTexture("gfx/button_custom.png", 1, 2);
		themeButton = loadTiledTexture("gfx/button_theme.png", 1, 2);
		// This region has THEME_COUNT columns in one row, so it holds five tiles side by side, one
		// per theme.
		themeSelected = loadTiledTexture("gfx/theme_selected.png", GameConfig.THEME_COUNT, 1);
		
		// Custom grid size.
		customSizeBackground = loadTexture("gfx/bg_custom_size.png");
		customSizeText = loadTexture("gfx/text_custom_size.png");
		// The third row adds a tile that ButtonSprite uses for its disabled state.
		plusButton = loadTiledTexture("gfx/button_plus.png", 1, 3);
		minusButton = loadTiledTexture("gfx/button_minus.png", 1, 3);
		
		// Theme sprites.
		selectThemeBackground = loadTexture("gfx/bg_select_theme.png");
		selectThemesText = loadTexture("gfx/text_select_themes.png");
		
		// The indices follow the theme order listed in GameConfig: dragon, fruit, food, sea and
		// maths.
		themeRegions[0] = loadTiledTexture("gfx/theme_dragon.png", 1, 2);
		themeRegions[1] = loadTiledTexture("gfx/theme_fruit.png", 1, 2);
		themeRegions[2] = loadTiledTexture("gfx/theme_food.png", 1, 2);
		themeRegions[3] = loadTiledTexture("gfx/theme_sea.png", 1, 2);
		themeRegions[4] = loadTiledTexture("gfx/theme_maths.png", 1, 2);

		// Game play sprites.
		gamePlayBackground = loadTexture("gfx/bg_game_play.png");
		clicksText = loadTexture("gfx/text_clicks.png");
		
		// Cards.
		cardCover = loadTiledTexture("gfx/cover_card.png", 2, 2);
		
		// Card regions for the first four themes.
		for (int i = 0; i < 4; i++) {
			// Only theme rows 0 to 3 are filled here, each with CARD_IMAGE_COUNT (28) images,
			// which makes 112 textures in all.
			for (int j = 0; j < GameConfig.CARD_IMAGE_COUNT; j++) {
				// The file number is (theme + 1) * 100 + image index, so theme 0, image 0 gives
				// gfx/100.png and theme 3, image 27 gives gfx/427.png.
				cardRegions[i][j] = loadTexture(String.format("gfx/%d.png", (i + 1) * 100 + j));
			}
		}
		blankRegions[0] = loadTexture("gfx/blank.png");
		
		// Game cleared sprites.
		levelClearedBackground = loadTexture("gfx/bg_level_cleared.png");
		// Two columns by eight rows gives sixteen tiles cut from one image.
		levelClearedText = loadTiledTexture("gfx/text_level_cleared.png", 2, 8);
		menuButton = loadTiledTexture("gfx/button_menu.png", 1, 2);
		replayButton = loadTiledTexture("gfx/button_replay.png", 1, 2);
		
		aboutBackground = loadTexture("gfx/bg_about.png");
		aboutText = loadTexture("gfx/text_about.png");
		
		instructionText = loadTexture("gfx/text_instruction.png");
		instructionRight = loadTexture("gfx/instruction_right.png");
		instructionGuide = loadTexture("gfx/instruction_guide.png");
		
		settingsBackground = loadTexture("gfx/bg_settings.png");
		settingsText = loadTexture("gfx/text_settings.png");
		checkbox = loadTiledTexture("gfx/checkbox.png", 1, 2);
		
		highscoresBackground = loadTexture("gfx/bg_highscores.png");
		highscoresText = loadTexture("gfx/text_highscores.png");
		highscoresPanel = loadTiledTexture("gfx/highscores_panel.png", 1, 3);
		highscoresEasy = loadTexture("gfx/highscores_easy.png");
		highscoresMedium = loadTexture("gfx/highscores_medium.png");
		highscoresHard = loadTexture("gfx/highscores_hard.png");
		
		quitBackground = loadTexture("gfx/bg_quit.png");
		yesButton = loadTiledTexture("gfx/button_yes.png", 1, 2);
		noButton = loadTiledTexture("gfx/button_no.png", 1, 2);
		
		// Fonts.
		smallFont = createFont("font/komika_display.ttf", 20f);
		mediumFont = createFont("font/komika_display.ttf", 40f);
		largeFont = createFont("font/komika_display.ttf", 80f);
	}
}
