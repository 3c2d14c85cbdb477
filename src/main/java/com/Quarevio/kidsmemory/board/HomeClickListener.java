/*
 * Tap handler for LevelSelectScene's home button: it shows a new MainMenuScene and plays the touch
 * sound, which is also where LevelSelectScene's back key leads.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.ButtonSprite;

class HomeClickListener implements ButtonSprite.OnClickListener {
    final LevelSelectScene owner;

    HomeClickListener(LevelSelectScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        SceneManager.showScreen(new MainMenuScene());
        AudioManager.playSound(AudioManager.touchSound);
    }

}
