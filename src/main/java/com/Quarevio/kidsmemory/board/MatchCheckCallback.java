/*
 * Timer callback run after two equal cards have been turned up. It allows touches again, removes
 * both covers, clears the picks and raises the pair above earlier pairs. It then animates the
 * pair. Only the second card's animation carries a listener, and that listener later counts the
 * pair and checks for the round end.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

import com.Quarevio.kidsmemory.board.MemoryScreen.ValueSprite;
import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.EntityDetacher;

class MatchCheckCallback implements ITimerCallback
{
	final MemoryScreen screen;
	
	MatchCheckCallback(MemoryScreen memoryScreen)
	{
		screen = memoryScreen;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		ValueSprite card1 = screen.firstPicked;
		ValueSprite card2 = screen.secondPicked;
		
		screen.canTouch = true;
		// The covers are detached so only the faces of the matched pair remain on the board.
		EntityDetacher.detachEntity(card1.pairedCard);
		EntityDetacher.detachEntity(card2.pairedCard);
		
		screen.firstPicked = screen.secondPicked = null;
		// matchedCount has not yet been raised for this pair, so each pair's z-index is the number
		// of pairs matched before it. For example, the third pair gets 2. sortChildren then
		// applies the new drawing order.
		card1.setZIndex(screen.matchedCount);
		card2.setZIndex(screen.matchedCount);
		
		screen.board.sortChildren();
		// With showAnimation, the pair pulses (0.25s up to scale 1.1, then 0.25s back) and stays
		// on the board. Otherwise both cards shrink to nothing while spinning once over 0.5s, and
		// HidePairListener removes them.
		if(screen.showAnimation)
		{
			card1.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.25f, 1.0f, 1.1f),
					new ScaleModifier(0.25f, 1.1f, 1.0f)));
			card2.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.25f, 1.0f, 1.1f),
					new ScaleModifier(0.25f, 1.1f, 1.0f, new NextTurnListener(this))));
		}
		else
		{
			card1.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 1.0f, 0.0f),
					new RotationModifier(0.5f, 0.0f,360.0f)));
			card2.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 1.0f, 0.0f),
					new RotationModifier(0.5f, 0.0f,360.0f, new HidePairListener(this, card1, card2))));
		}
		
		AudioManager.playSound(AudioManager.correctSound);
	}
}
