package com.Quarevio.kidsmemory.game;

import org.andengine.ui.activity.BaseGameActivity;

import com.Quarevio.kidsmemory.GameContext;

/**
 * Global constants and the shared activity reference.
 */
public class GameConfig {
	// For debugging only.
	public static final boolean DEBUG_MODE = false;
	
	// The package name of the game.
	public static final String PACKAGE_NAME = "com.Quarevio.kidsmemory";
	
	// The URL of the marketplace where the game is published.
	public static final String MARKET_URL = "market://details?id=" + PACKAGE_NAME;
	
	// The web store URL.
	public static final String STORE_URL = "https://play.google.com/store/apps/details?id=co.adventure.SuperBoy&hl=fr";
	
	// The game activity.
	public static BaseGameActivity activity;
	
	// The camera width and height of the game.
	public static final float CAMERA_WIDTH = 480f;
	public static final float CAMERA_HEIGHT = 720f;
	
	// Flip duration.
	public static final float FLIP_DURATION = 0.3f;

	// The time to show card cover.
	public static final float SHOW_DELAY = 0.3f;

	// The total number of levels.
	public static final int LEVEL_COUNT = 3;

	// The number of highscores to be saved.
	public static final int HIGHSCORE_COUNT = 5;
	
	// The images for cards.
	public static final int CARD_IMAGE_COUNT = 28;
	public static final int MAX_ROWS = 5;
	public static final int MAX_COLS = 5;
	
	// The number of themes: dragon, fruit, food, sea and maths.
	public static final int THEME_COUNT = 5; 
	
	// The maximum number of cards per game level.
	public static final int MAX_CARDS_PER_LEVEL = 20;

	// The levels of the game.
	public static final GameContext[] LEVELS = new GameContext[] {
		new GameContext(4, 3, 0),	// Easy level.
		new GameContext(5, 4, 1),	// Medium level.
		new GameContext(6, 5, 2)	// Hard level.
	};
}
