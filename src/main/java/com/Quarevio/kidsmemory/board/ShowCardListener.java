/*
 * Second half of turning a cover face up, attached by showCard to the cover's shrink. When the
 * shrink starts, flipping is allowed again. When it ends, the linked face grows from zero width
 * and 0.9 height to full size over 0.15s.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.IModifier;

import com.Quarevio.kidsmemory.board.MemoryScreen.CardSprite;
import com.Quarevio.kidsmemory.board.MemoryScreen.ValueSprite;

class ShowCardListener implements IEntityModifier.IEntityModifierListener
{
	final MemoryScreen screen;
	
	ShowCardListener(MemoryScreen memoryScreen)
	{
		screen = memoryScreen;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	{
		 screen.canFlip = true;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem)
	{
		ValueSprite back = ((CardSprite)pItem).pairedCard;
		ScaleModifier showCard = new ScaleModifier(0.15f, 0.0f, 1.0f, 0.9f, 1.0f);
		back.registerEntityModifier(showCard);
	}
}
