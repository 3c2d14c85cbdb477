/*
 * Checks the main menu: the play button, the sliding submenu panel, the about screen, the store
 * links and the quit prompt. It also checks how SceneManager.canBack decides whether the back key
 * reaches the activity.
 */
package com.Quarevio.kidsmemory.board;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.Quarevio.kidsmemory.GameActivity;
import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.GameConfig;

public class MainMenuTest extends GameTestBase {
	@Test
	public void playOpensLevelSelect() {
		launch();
		tap(240, 355);
		waitFor(LevelSelectScene.class);
	}

	@Test
	public void menuButtonSlidesTheSubmenuOpenAndClosed() {
		MainMenuScene menu = launch();
		// After 0.5 s the slide has ended. The open panel rests at (0, 720), and the rate buttons
		// are hidden while it is open.
		tap(60, 667);
		run(0.5f);
		assertTrue(menu.panel.isVisible());
		assertFalse(menu.rateButton.isVisible());
		assertEquals(0, menu.panel.getX(), 0.01);
		assertEquals(720, menu.panel.getY(), 0.01);

		// Closing shows the rate buttons at once, then slides the panel to (-380, 1030) and hides
		// it when the slide ends.
		tap(60, 667);
		assertTrue("the rate buttons come back as the panel leaves", menu.rateButton.isVisible());
		run(0.5f);
		assertFalse(menu.panel.isVisible());
		assertEquals(-380, menu.panel.getX(), 0.01);
		assertEquals(1030, menu.panel.getY(), 0.01);
	}

	@Test
	public void tapsDuringASlideAreIgnored() {
		MainMenuScene menu = launch();
		// The second tap comes 0.2 s into the opening slide and is dropped, so the panel ends open
		// and the animating flag is cleared.
		tap(60, 667);
		run(0.2f);
		tap(60, 667);
		run(0.5f);
		assertTrue("the second tap came mid-slide", menu.panel.isVisible());
		assertEquals(720, menu.panel.getY(), 0.01);
		assertFalse(menu.animating);
	}

	@Test
	public void infoOpensAboutAndOkReturns() {
		launch();
		tap(420, 667);
		waitFor(TitleScene.class);
		tap(220, 515);
		waitFor(MainMenuScene.class);
	}

	@Test
	public void rateAndMoreGamesOpenTheirStorePages() {
		launch();
		tap(240, 485);
		// getNextStartedActivity hands back the intent that was started, without launching
		// anything.
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(GameConfig.MARKET_URL, rate.getDataString());

		tap(240, 585);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https", more.getData().getScheme());
		assertTrue(SceneManager.currentScreen instanceof MainMenuScene);
	}

	@Test
	public void rateWithNoStoreAppKeepsTheGameOnTheMenu() {
		launch();
		// With checkActivities(true), starting an intent that no activity resolves throws, so the
		// test sees whether the menu survives a device with no store app.
		shadowOf(activity.getApplication()).checkActivities(true);
		tap(240, 485);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(AudioManager.touchSound.isPlaying());
		assertTrue(SceneManager.currentScreen instanceof MainMenuScene);
	}

	@Test
	public void backOnTheMenuAsksToQuitAndYesFinishes() {
		launch();
		pressBack();
		waitFor(ChoiceScene.class);
		assertFalse(activity.isFinishing());
		// After the yes tap the activity is only finishing once 0.5 s have passed.
		tap(130, 425);
		run(0.5f);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noOnTheQuitPromptReturnsToTheMenu() {
		launch();
		pressBack();
		waitFor(ChoiceScene.class);
		tap(370, 425);
		waitFor(MainMenuScene.class);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backKeyDuringATransitionIsSwallowed() {
		launch();
		tap(240, 355);
		// The play tap starts a transition at once, and the back key pressed during it must
		// neither open the quit prompt nor finish the activity.
		assertTrue(SceneManager.transitioning);
		pressBack();
		waitFor(LevelSelectScene.class);
		run(1);
		assertTrue("the back key did not go to the menu", SceneManager.currentScreen instanceof LevelSelectScene);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void theSplashLeavesTheBackKeyToTheActivity() {
		// launch is not used because it waits for the menu. At 0.15 s the splash is shown, canBack
		// is false, and the activity's default back handling finishes it.
		activity = Robolectric.setupActivity(GameActivity.class);
		run(0.15f);
		assertFalse(SceneManager.canBack());
		pressBack();
		assertTrue(activity.isFinishing());
	}
}
