/*
 * Timer callback run after two unequal cards have been shown: it allows touches again, turns both
 * picked faces back down and clears both picks.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class HideMismatchCallback implements ITimerCallback
{
	final MemoryScreen screen;
	
	HideMismatchCallback(MemoryScreen memoryScreen)
	{
		screen = memoryScreen;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		screen.canTouch = true;
		
		screen.hideCard(screen.firstPicked);
		screen.hideCard(screen.secondPicked);
		screen.firstPicked = screen.secondPicked = null;
	}
}
