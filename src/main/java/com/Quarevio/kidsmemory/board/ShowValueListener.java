/*
 * Mirror of ShowCardListener for turning a card face down. hideCard shrinks the face, and when
 * that ends this listener grows the linked cover back from zero width to full size over 0.15s.
 * canFlip is left unchanged.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.IModifier;

import com.Quarevio.kidsmemory.board.MemoryScreen.CardSprite;
import com.Quarevio.kidsmemory.board.MemoryScreen.ValueSprite;

class ShowValueListener implements IEntityModifier.IEntityModifierListener
{
	final MemoryScreen screen;
	
	ShowValueListener(MemoryScreen memoryScreen)
	{
		screen = memoryScreen;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	{
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem)
	{
		CardSprite front = ((ValueSprite)pItem).pairedCard;
		ScaleModifier showCard = new ScaleModifier(0.15f, 0.0f, 1.0f, 0.9f, 1.0f);
		front.registerEntityModifier(showCard);
	}
}
