// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
