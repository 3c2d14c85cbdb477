/*
 * Timer callback created by SplashScene. When its 0.5 s delay passes, it shows a new MainMenuScene
 * and plays no sound.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class SplashTimerCallback implements ITimerCallback {
    final SplashScene owner;

    SplashTimerCallback(SplashScene owner) {
        this.owner = owner;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        SceneManager.showScreen(new MainMenuScene());
    }

}
