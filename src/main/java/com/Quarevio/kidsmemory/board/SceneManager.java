package com.Quarevio.kidsmemory.board;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Keeps track of what screen is currently displayed to the user. Each of these
 * screens is implemented as a ScreenLayout.
 */
public class SceneManager {

	static BaseGameActivity activity;

	/**
	 * The system uses a single scene, but each screen layout is populated into
	 * a different Entity. When a screen is replaced, its entity is cleared,
	 * hidden and detached.
	 */
	static ScreenLayout currentScreen;
	static Entity currentEntity;

	// ###################################################################
	// #
	// # Static scene management
	// #
	// ###################################################################

	static Scene scene;

	static Entity sceneLayer;

	public static Scene getScene() {
		return scene;
	}

	static boolean transitioning = false;

	/**
	 * Shows the given ScreenLayout. Ie, it disposes of the current screen
	 * layout (if there is one) and populates the given one. A null screen
	 * quits the game.
	 */
	public static void showScreen(ScreenLayout screen) {

		// nuke any previous touch areas - this effectively disables them so
		// the user can't interact with the layout any more
		scene.clearEntityModifiers();
		// Clearing touch areas first stops taps reaching the old layout while it animates out.
		scene.clearTouchAreas();
		scene.clearUpdateHandlers();
		sceneLayer.clearEntityModifiers();
		sceneLayer.clearUpdateHandlers();

		// the current screen has the opportunity to animate out
		float waitTime = 0.1f;

		if (currentScreen != null) {
			// The outgoing screen reports its animation length; the switch waits that long, or 0.1
			// seconds for the first screen.
			waitTime = currentScreen.animateOut();
			transitioning = true;
		}

		// The switch is deferred to the scene layer's timer so the old screen can finish
		// animating; a null screen ends the activity when it fires.
		sceneLayer.registerUpdateHandler(new TimerHandler(waitTime, new SceneSwitchCallback(screen)));
	}

	/**
	 * Static method that must be called before anything else. Initialises the
	 * scene.
	 */
	public static void init(BaseGameActivity gameActivity) {
		activity = gameActivity;

		// create the scene
		scene = new Scene();

		sceneLayer = new Entity();
		// Every screen entity is attached under this one layer, so clearing it affects only screen
		// content.
		scene.attachChild(sceneLayer);
	}

	/**
	 * Calls 'onBackPressed' in the current screen layout
	 */
	public static boolean canBack() {

		// if we're currently in a transition, we won't allow the back button
		// otherwise the scene entities get nuked and we can quit early or
		// transition to the wrong screen etc
		return transitioning ? true
				: (currentScreen != null ? currentScreen.onBackPressed() : false);
	}
}
