/*
 * Drives the level selection screen: the three fixed levels, the custom-size screen and the theme
 * screen. The tests check the GameContext each board is built with and the values that
 * SettingsStore saves.
 */
package com.Quarevio.kidsmemory.board;

import static org.junit.Assert.*;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

import com.Quarevio.kidsmemory.GameContext;
import com.Quarevio.kidsmemory.game.SettingsStore;

public class LevelSelectTest extends GameTestBase {
	private LevelSelectScene openLevelSelect() {
		launch();
		tap(240, 355);
		return waitFor(LevelSelectScene.class);
	}

	/**
	 * Reads the board's private config. tileIndex must equal levelId, because GameContext copies
	 * it from the level.
	 */
	private static void assertBoard(int rows, int cols, int level) {
		GameContext context = field(waitFor(MemoryScreen.class), "config");
		assertEquals(rows, context.rows);
		assertEquals(cols, context.cols);
		assertEquals(level, context.levelId);
		assertEquals(level, context.tileIndex);
	}

	@Test
	public void eachLevelStartsItsBoardAndBackLeaves() {
		openLevelSelect();
		float[] buttonY = { 40, 160, 280 };
		// Rows by columns for levels 0 to 2; each gives an even card count (12, 20 and 30).
		int[][] sizes = { { 4, 3 }, { 5, 4 }, { 6, 5 } };
		for (int level = 0; level < 3; level++) {
			tap(240, buttonY[level]);
			assertBoard(sizes[level][0], sizes[level][1], level);
			// This tap leaves the board and goes back to level selection, and the last one after
			// the loop goes on to the main menu.
			tap(50, 695);
			waitFor(LevelSelectScene.class);
		}
		tap(50, 695);
		waitFor(MainMenuScene.class);
	}

	@Test
	public void customSizeKeepsTheCountEvenAndPlaysIt() {
		openLevelSelect();
		tap(240, 400);
		SettingsScene custom = waitFor(SettingsScene.class);
		// A fresh store gives the custom size 5 by 4.
		assertEquals(5, custom.rows);
		assertEquals(4, custom.cols);

		tap(330, 410);	// 5x3 is odd, so a row is added
		assertEquals(6, custom.rows);
		assertEquals(3, custom.cols);
		// The total label shows the card count: 6 times 3 is 18.
		assertEquals("18", GameTestBase.<Text>field(custom, "totalLabel").getText().toString());
		// From 6 by 3, one row down would give 15 cards, so the count goes straight to 4 rows,
		// which is 12 cards.
		tap(140, 410);	// 5x3 would be odd again, so two rows go
		assertEquals(4, custom.rows);
		tap(140, 410);
		assertEquals(2, custom.rows);
		assertEquals("rows down is disabled at 2", 2, GameTestBase.<TiledSprite>field(custom, "rowsDownButton").getCurrentTileIndex());
		// With 2 rows any column count gives an even total, so four taps take the columns from 3
		// up to the limit of 7.
		for (int i = 0; i < 4; i++) {
			tap(330, 270);
		}
		assertEquals(7, custom.cols);
		assertEquals("cols up is disabled at 7", 2, GameTestBase.<TiledSprite>field(custom, "colsUpButton").getCurrentTileIndex());
		// Six taps reach the upper limit of 8 rows, whatever the step size is with 7 columns.
		for (int i = 0; i < 6; i++) {
			tap(140, 270);
		}
		assertEquals(8, custom.rows);
		assertEquals("rows up is disabled at 8", 2, GameTestBase.<TiledSprite>field(custom, "rowsUpButton").getCurrentTileIndex());

		// Playing the custom size builds level 3 and saves its rows and columns to the store.
		tap(140, 515);
		assertBoard(8, 7, 3);
		assertEquals(8, SettingsStore.getCustomRows());
		assertEquals(7, SettingsStore.getCustomCols());
	}

	@Test
	public void customSizeCancelReturns() {
		openLevelSelect();
		tap(240, 400);
		waitFor(SettingsScene.class);
		tap(300, 515);
		waitFor(LevelSelectScene.class);
	}

	@Test
	public void chosenThemeIsSavedAndShown() {
		LevelSelectScene select = openLevelSelect();
		// The star icon's tile is the current theme index, which is 2 on a fresh store.
		assertEquals(2, GameTestBase.<TiledSprite>field(select, "starIcon").getCurrentTileIndex());
		tap(240, 520);
		LevelSelectScene2 themes = waitFor(LevelSelectScene2.class);
		// The current theme's button shows tile 1 and the others show tile 0.
		assertEquals(1, themes.themeButtons[2].getCurrentTileIndex());
		assertEquals(0, themes.themeButtons[4].getCurrentTileIndex());

		// Picking theme 4 saves it and returns to level selection, which then shows the new index.
		tap(225, 510);
		select = waitFor(LevelSelectScene.class);
		assertEquals(4, SettingsStore.getThemeIndex());
		assertEquals(4, GameTestBase.<TiledSprite>field(select, "starIcon").getCurrentTileIndex());
	}
}
