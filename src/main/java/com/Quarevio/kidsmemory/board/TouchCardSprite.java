/*
 * Cover sprite that turns itself face up when a touch is released, and records the pick in the
 * shared MemoryScreen state.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.Quarevio.kidsmemory.board.MemoryScreen.CardSprite;

class TouchCardSprite extends CardSprite
{
	final MemoryScreen screen;
	
	TouchCardSprite(MemoryScreen memoryScreen, float pX, float pY, ITiledTextureRegion region, VertexBufferObjectManager vbo)
	{
		// CardSprite is an inner class of MemoryScreen, so its constructor needs the enclosing
		// instance.
		memoryScreen.super(pX, pY, region, vbo);
		screen = memoryScreen;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX,float localY)
	{
		boolean touch = true;
		// Only a release is handled, and only while no pair check or flip start is pending. A
		// release on a cover that is already flipped is consumed without counting a move. Other
		// events go to the default handler.
		if ( event.isActionUp() && screen.canTouch && screen.canFlip )
		{
			if( flipped )
				return touch;
			else
			{
				screen.moveCount++;
				screen.updateMoveText();
			}
			
			screen.showCard(this);
			
			// The first pick stores this cover's face. A second, different face starts the pair
			// check, and any later picks are not stored.
			if( screen.firstPicked == null )
			{
				screen.firstPicked = pairedCard;
			}
			else if( screen.firstPicked != pairedCard && screen.secondPicked == null )
			{
				screen.secondPicked = pairedCard;
				screen.schedulePairCheck();
			}
		}
		else
		{
			touch = super.onAreaTouched(event, localX, localY);
		}
		return touch;
	}
}
