// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Updates its scene at a fixed step from a Handler on the main Looper, so the update thread is
 * the main thread. Touches on the view are scaled from the view's size to the camera's.
 */
public class Engine implements View.OnTouchListener {
	private static final long STEP_MILLISECONDS = 20;

	private final Camera camera;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> updateThreadTasks = new ArrayList<Runnable>();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private final MusicManager musicManager = new MusicManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene scene;
	private boolean running;

	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			// Always 0.02 s per step; AndEngine passes the measured time.
			onUpdate(STEP_MILLISECONDS / 1000f);
			handler.postDelayed(this, STEP_MILLISECONDS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		camera = pEngineOptions.getCamera();
	}

	public void start() {
		if (!running) {
			running = true;
			handler.postDelayed(step, STEP_MILLISECONDS);
		}
	}

	public void setScene(Scene pScene) {
		scene = pScene;
	}

	/**
	 * The task runs at the start of the next update.
	 */
	public void runOnUpdateThread(Runnable pRunnable) {
		updateThreadTasks.add(pRunnable);
	}

	private void onUpdate(float pSecondsElapsed) {
		ArrayList<Runnable> tasks = new ArrayList<Runnable>(updateThreadTasks);
		updateThreadTasks.clear();
		for (Runnable task : tasks) {
			task.run();
		}
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		if (scene == null) {
			return false;
		}
		float x = pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
		float y = pMotionEvent.getY() * camera.getHeight() / pView.getHeight();
		scene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
		return true;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public MusicManager getMusicManager() {
		return musicManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}
}
