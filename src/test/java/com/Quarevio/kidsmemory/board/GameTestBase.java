/*
 * Base for the Robolectric game tests. Each test starts from cleared static state, launches
 * GameActivity and advances the main Looper, which drives the engine's update step. Taps are sent
 * through the activity's window in camera coordinates, which touch scales to the view's size.
 * waitFor is the usual point to synchronize after any tap that changes the screen, and field reads
 * private members by reflection.
 */
package com.Quarevio.kidsmemory.board;

import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.Quarevio.kidsmemory.GameActivity;
import com.Quarevio.kidsmemory.game.AudioManager;

/**
 * Launches the game as a fresh process would, runs its clock and taps at camera coordinates
 * (480x720), as a player does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected GameActivity activity;

	/**
	 * These statics outlive a test inside one JVM, so without the reset a test would start with
	 * the previous test's screen, transition flag or music object.
	 */
	@Before
	public void resetStatics() {
		SceneManager.currentScreen = null;
		SceneManager.currentEntity = null;
		SceneManager.transitioning = false;
		AudioManager.backgroundMusic = null;
	}

	protected MainMenuScene launch() {
		activity = Robolectric.setupActivity(GameActivity.class);
		return waitFor(MainMenuScene.class);
	}

	/**
	 * The engine posts its updates to the main Looper, so idling it for this time runs that many
	 * update steps.
	 */
	protected static void run(float seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	/**
	 * Runs the clock until the screen of the given type is shown and has animated in.
	 */
	protected static <T extends ScreenLayout> T waitFor(Class<T> type) {
		// Polls up to 100 times at 0.05 s, which is five seconds of game time, and then fails with
		// the screen that was actually shown.
		for (int i = 0; i < 100; i++) {
			if (type.isInstance(SceneManager.currentScreen) && !SceneManager.transitioning) {
				// The extra 0.4 s lets the entrance animation end, so the test's next tap lands on
				// buttons that are already in place.
				run(0.4f);
				return type.cast(SceneManager.currentScreen);
			}
			run(0.05f);
		}
		fail("No " + type.getSimpleName() + ", but " + SceneManager.currentScreen);
		return null;
	}

	protected void touch(int action, float x, float y) {
		View view = activity.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		// Converts camera units to view pixels, and the engine scales them back: x 240 on a
		// 960-pixel-wide view becomes pixel 480 here and 240 again in the scene.
		MotionEvent event = MotionEvent.obtain(now, now, action,
				x * view.getWidth() / 480f, y * view.getHeight() / 720f, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * getDeclaredField sees only fields declared on the runtime class itself. A renamed or missing
	 * field turns into an AssertionError, so the test fails rather than erroring.
	 */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
