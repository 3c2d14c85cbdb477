/*
 * Loading screen: populate draws the background and loading text and starts a 0.5 s timer whose
 * SplashTimerCallback moves on to the main menu. animateIn and animateOut run no modifiers and
 * only report 0.3 s.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SpriteFactory;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

public class SplashScene implements ScreenLayout {

	private static final float callbackDelay	= 0.5f;

	public SplashScene(){
		super();
	}

	@Override
	public float animateIn() {
		return 0.3f;
	}

	@Override
	public void populate(Scene scene, Entity parent) {
		parent.attachChild(new BlendedSprite(0,0, ResourceManager.backgroundMain, SpriteFactory.getVertexBufferObjectManager()));
		parent.attachChild(SpriteFactory.createSprite(80, 320, ResourceManager.loadingText));

		// The timer is registered on parent, so it counts only while parent is updated. This
		// constructor sets no auto-reset, so the timer fires once.
		TimerHandler splashTimerHandler = new TimerHandler(callbackDelay, new SplashTimerCallback(this));
		parent.registerUpdateHandler(splashTimerHandler);
	}

	@Override
	public float animateOut() {
		return 0.3f;
	}

	@Override
	public boolean onBackPressed() {
		// Returns false without switching screens, unlike the other screens here, which navigate
		// and return true.
		return false;
	}

}
