package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.EntityDetacher;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;

class SceneSwitchCallback implements ITimerCallback {
	SceneSwitchCallback(ScreenLayout screen) {
		this.screen = screen;
	}

	private final ScreenLayout screen;

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {

		// get rid of the old screen
		if (SceneManager.currentEntity != null) {
			// Stops pending animations and handlers before detaching so none run on entities being
			// removed.
			SceneManager.currentEntity.clearEntityModifiers();
			SceneManager.currentEntity.clearUpdateHandlers();
			SceneManager.currentEntity.setVisible(false);

			// detach all, then nuke all
			EntityDetacher.detachChildren(SceneManager.currentEntity);
			// Children are detached before the entity itself.
			EntityDetacher.detachEntity(SceneManager.currentEntity);
		}

		// fill in the new one (unless we're shutting down)
		if (screen != null) {
			SceneManager.currentScreen = screen;
			// Each screen gets a fresh entity; the old one was detached above and is not reused.
			SceneManager.currentEntity = new Entity();
			SceneManager.sceneLayer.attachChild(SceneManager.currentEntity);
			SceneManager.currentScreen.populate(SceneManager.scene, SceneManager.currentEntity);
			SceneManager.currentScreen.animateIn();

			// Cleared only after the new screen is populated, which re-enables the back key.
			SceneManager.transitioning = false;
		} else {
			// shutting down: close the activity
			// Reached only when showScreen is given null.
			SceneManager.activity.finish();
		}
	}
}
