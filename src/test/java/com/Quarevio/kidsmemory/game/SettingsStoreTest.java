/*
 * Checks SettingsStore directly against the Robolectric application. A saved maths range reads
 * back at once, and each level's high-score list keeps the five lowest move counts in rising
 * order, with 0 marking an empty slot.
 */
package com.Quarevio.kidsmemory.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
	/**
	 * The store needs a context before any read or write, so it is initialized before each test.
	 */
	@Before
	public void initialize() {
		SettingsStore.initialize(RuntimeEnvironment.getApplication());
	}

	@Test
	public void mathsRangeIsSavedAtOnce() {
		SettingsStore.setMathsRange(15);
		assertEquals(15, SettingsStore.getMathsRange());
	}

	@Test
	public void highScoresKeepTheFiveFewestMovesInOrder() {
		assertArrayEquals("empty slots", new int[] { 0, 0, 0, 0, 0 }, SettingsStore.getHighscores(0));
		// Trace: 12, then 7, give [7, 12]. A second 12 goes after the first. 30 is worse than the
		// full list's 20 and is dropped, while 3 enters at the front and pushes 20 out.
		SettingsStore.saveHighscore(0, 12);
		SettingsStore.saveHighscore(0, 7);
		assertArrayEquals(new int[] { 7, 12, 0, 0, 0 }, SettingsStore.getHighscores(0));
		SettingsStore.saveHighscore(0, 12);
		assertArrayEquals("a tie is kept", new int[] { 7, 12, 12, 0, 0 }, SettingsStore.getHighscores(0));
		SettingsStore.saveHighscore(0, 20);
		SettingsStore.saveHighscore(0, 9);
		assertArrayEquals(new int[] { 7, 9, 12, 12, 20 }, SettingsStore.getHighscores(0));
		SettingsStore.saveHighscore(0, 30);
		assertArrayEquals("a full list drops a worse score", new int[] { 7, 9, 12, 12, 20 },
				SettingsStore.getHighscores(0));
		SettingsStore.saveHighscore(0, 3);
		assertArrayEquals("a best score pushes out the worst", new int[] { 3, 7, 9, 12, 12 },
				SettingsStore.getHighscores(0));
		assertArrayEquals("each level has its own list", new int[] { 0, 0, 0, 0, 0 },
				SettingsStore.getHighscores(1));
	}
}
