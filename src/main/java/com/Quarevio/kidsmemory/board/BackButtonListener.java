/*
 * Click handler for the board's back button: it switches to the level selection screen and then
 * plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.sprite.ButtonSprite;

import com.Quarevio.kidsmemory.game.AudioManager;

class BackButtonListener implements ButtonSprite.OnClickListener
{
	final MemoryScreen screen;
	
	BackButtonListener(MemoryScreen memoryScreen)
	{
		screen = memoryScreen;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,float pTouchAreaLocalY)
	{
		SceneManager.showScreen(new LevelSelectScene());
		AudioManager.playSound(AudioManager.touchSound);
	}
}
