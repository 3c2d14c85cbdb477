/*
 * Opens the main menu's submenu and checks its screens. These are the high-score tabs,
 * PairCountScene with its saving and cancel behaviour, the maths range stepper, and the
 * instructions screen.
 */
package com.Quarevio.kidsmemory.board;

import static org.junit.Assert.*;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.SettingsStore;

public class SubmenuTest extends GameTestBase {
	private void openSubmenu() {
		launch();
		tap(60, 667);
		// Waits for the panel's slide to end, because taps during a slide are ignored.
		run(0.5f);
	}

	private PairCountScene openSettings() {
		openSubmenu();
		tap(195, 540);
		return waitFor(PairCountScene.class);
	}

	/**
	 * Joins the five slot labels with spaces; an empty slot shows "--".
	 */
	private static String texts(HighScoreScreen screen) {
		StringBuilder shown = new StringBuilder();
		for (Text text : GameTestBase.<Text[]>field(screen, "valueTexts")) {
			shown.append(text.getText()).append(' ');
		}
		return shown.toString().trim();
	}

	@Test
	public void highScoresShowEachLevelOnItsTab() {
		openSubmenu();
		// Scores are saved before the screen opens, so it reads them from the store, and 9 sorts
		// ahead of 14.
		SettingsStore.saveHighscore(0, 14);
		SettingsStore.saveHighscore(0, 9);
		SettingsStore.saveHighscore(1, 30);
		tap(120, 445);
		HighScoreScreen screen = waitFor(HighScoreScreen.class);
		assertEquals("9 14 -- -- --", texts(screen));

		// Each tab shows its level's list, and the tab tile follows the level index.
		tap(223, 195);
		assertEquals("30 -- -- -- --", texts(screen));
		assertEquals(1, GameTestBase.<TiledSprite>field(screen, "tiles").getCurrentTileIndex());
		tap(345, 205);
		assertEquals("-- -- -- -- --", texts(screen));
		tap(95, 215);
		assertEquals("9 14 -- -- --", texts(screen));

		tap(220, 525);
		waitFor(MainMenuScene.class);
	}

	@Test
	public void settingsOkSavesEveryChoice() {
		PairCountScene settings = openSettings();
		// The maths range is 10 on a fresh store.
		assertEquals(10, settings.mathsRange);
		tap(355, 225);	// x off
		tap(334, 330);	// range 15
		tap(245, 405);	// sound off
		tap(245, 470);	// music on
		tap(325, 530);	// background on
		// OK writes every choice to the store, and the music setting plays at once.
		tap(140, 605);
		waitFor(MainMenuScene.class);

		assertArrayEquals(new boolean[] { true, true, false, false }, SettingsStore.getMathsOperations());
		assertEquals(15, SettingsStore.getMathsRange());
		assertFalse(SettingsStore.isSoundEnabled());
		assertTrue(SettingsStore.isMusicEnabled());
		assertTrue(SettingsStore.isBackgroundEnabled());
		assertTrue(AudioManager.backgroundMusic.isPlaying());
	}

	@Test
	public void musicBoxPlaysAtOnceAndCancelRestoresTheSavedSetting() {
		openSettings();
		assertFalse(AudioManager.backgroundMusic.isPlaying());
		// The music box plays at once, before anything is saved.
		tap(245, 470);
		assertTrue(AudioManager.backgroundMusic.isPlaying());
		tap(245, 405);	// sound off, not saved
		// Cancel stops the music and leaves the saved settings as they were: music off and sound
		// on.
		tap(300, 605);
		waitFor(MainMenuScene.class);
		assertFalse(AudioManager.backgroundMusic.isPlaying());
		assertFalse(SettingsStore.isMusicEnabled());
		assertTrue(SettingsStore.isSoundEnabled());
	}

	@Test
	public void mathsRangeStepsByFiveWithinItsBounds() {
		PairCountScene settings = openSettings();
		Text label = field(settings, "rangeLabel");
		// Two steps of 5 take the range from 10 to the top bound of 20, so plus shows the disabled
		// tile.
		tap(334, 330);
		tap(334, 330);
		assertEquals(20, settings.mathsRange);
		assertEquals("20", label.getText().toString());
		assertEquals("plus is disabled at 20", 2, GameTestBase.<TiledSprite>field(settings, "plusButton").getCurrentTileIndex());

		for (int i = 0; i < 3; i++) {
			// Three steps down reach the bottom bound of 5, and plus goes back to tile 0.
			tap(134, 330);
		}
		assertEquals(5, settings.mathsRange);
		assertEquals(0, GameTestBase.<TiledSprite>field(settings, "plusButton").getCurrentTileIndex());
		assertEquals("minus is disabled at 5", 2, GameTestBase.<TiledSprite>field(settings, "minusButton").getCurrentTileIndex());
		// The label is re-centred on x 240 after its text changes.
		assertEquals(240, label.getX() + label.getWidth() / 2, 0.01);

		settings.mathsRange = 7;
		// refreshRange only clamps to the bounds and does not snap to a step, so 7 stays 7 and 25
		// becomes 20.
		settings.refreshRange();
		assertEquals("values between the steps stand", 7, settings.mathsRange);
		settings.mathsRange = 25;
		settings.refreshRange();
		assertEquals(20, settings.mathsRange);
	}

	@Test
	public void instructionsOpenAndBackReturns() {
		openSubmenu();
		tap(235, 645);
		waitFor(OptionsScene.class);
		tap(50, 695);
		waitFor(MainMenuScene.class);
	}
}
