/*
 * Builds a fixed-portrait engine whose camera matches the GameConfig size. The base activity then
 * calls onCreateResources, onCreateScene and onPopulateScene in that order, and each must call its
 * callback before the next one runs. Those three steps wire the static helpers of the game
 * package, create the root scene through SceneManager, and show the splash screen. The back key
 * goes to SceneManager before the default handling.
 */
package com.Quarevio.kidsmemory;

import android.view.KeyEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

import com.Quarevio.kidsmemory.board.SceneManager;
import com.Quarevio.kidsmemory.board.SplashScene;
import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.EntityDetacher;
import com.Quarevio.kidsmemory.game.GameConfig;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SettingsStore;
import com.Quarevio.kidsmemory.game.SpriteFactory;

/**
 * The launcher activity: sets up the static holders of game/, then shows the splash.
 */
public class GameActivity extends BaseGameActivity {

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera's origin is the top-left corner, so all screen positions in the game are
		// given in these camera units, whatever the device's pixel size.
		Camera camera = new Camera(0, 0, GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT);
		// RatioResolutionPolicy scales the view to keep the camera's width-to-height ratio, so
		// touches map to camera units in the same way on every screen.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// The activity is published before any helper is initialized.
		GameConfig.activity = this;
		// AudioManager reads the music setting, so the settings come first.
		SettingsStore.initialize(this);
		// These helpers hold the engine and its managers statically, and the splash and every
		// later screen use them.
		ResourceManager.initialize(mEngine, this);
		SpriteFactory.setVertexBufferObjectManager(getVertexBufferObjectManager());
		EntityDetacher.setEngine(mEngine);
		AudioManager.initialize(this, getApplicationContext());
		// Without this call the engine never goes on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		// SceneManager builds one root scene that stays the engine's scene, and later screens are
		// shown inside it.
		SceneManager.init(this);
		pOnCreateSceneCallback.onCreateSceneFinished(SceneManager.getScene());
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// The splash moves on to the main menu by itself, so nothing more is needed here.
		SceneManager.showScreen(new SplashScene());
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * The current screen takes the back key; where it does not (the splash), the default runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// canBack returning true means the current screen took the key, or that a transition is
		// running, so the activity must not finish.
		if (keyCode == KeyEvent.KEYCODE_BACK && SceneManager.canBack()) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
