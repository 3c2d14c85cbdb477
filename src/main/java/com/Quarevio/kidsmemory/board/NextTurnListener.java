/*
 * Completion listener for the pulse animation of a matched pair, used when showAnimation is true.
 * It counts the pair and checks for the round end, while both cards stay on the board.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class NextTurnListener implements IEntityModifier.IEntityModifierListener
{
	final MatchCheckCallback owner;
	
	NextTurnListener(MatchCheckCallback ownerCallback)
	{
		owner = ownerCallback;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	{
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	{
		owner.screen.matchedCount++;
		owner.screen.checkRoundEnd();
	}
}
