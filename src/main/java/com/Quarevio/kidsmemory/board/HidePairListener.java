/*
 * Completion listener for the shrink-and-spin animation of a matched pair, used when showAnimation
 * is false. When the animation ends, it detaches both faces, counts the pair and checks whether
 * the round is over.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.Quarevio.kidsmemory.board.MemoryScreen.ValueSprite;
import com.Quarevio.kidsmemory.game.EntityDetacher;

class HidePairListener implements IEntityModifier.IEntityModifierListener
{
	final MatchCheckCallback owner;
	private final ValueSprite firstValue;
	private final ValueSprite secondValue;
	
	HidePairListener( MatchCheckCallback matchCheckCallback, ValueSprite card1, ValueSprite card2)
	{
		owner = matchCheckCallback;
		firstValue = card1;
		secondValue = card2;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	{
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	{
		EntityDetacher.detachEntity(firstValue);
		EntityDetacher.detachEntity(secondValue);
		// The pair is counted once, because only the second card's modifier carries this listener.
		owner.screen.matchedCount++;
		owner.screen.checkRoundEnd();
	}
}
