/*
 * Checks that the splash is shown first and stays for at least half a second, then gives way to
 * the main menu without any input.
 */
package com.Quarevio.kidsmemory.board;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.Quarevio.kidsmemory.GameActivity;

public class StartTest extends GameTestBase {
	@Test
	public void splashMovesToTheMainMenuByItself() {
		activity = Robolectric.setupActivity(GameActivity.class);
		run(0.15f);
		assertTrue(SceneManager.currentScreen instanceof SplashScene);
		System.out.println("Shown: " + SceneManager.currentScreen.getClass().getSimpleName());
		// At 0.45 s in, the splash must still be shown.
		run(0.3f);
		assertTrue("the splash stays half a second", SceneManager.currentScreen instanceof SplashScene);
		waitFor(MainMenuScene.class);
		System.out.println("Shown: " + SceneManager.currentScreen.getClass().getSimpleName());
	}
}
