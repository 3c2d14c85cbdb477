/*
 * Tap handler for OptionsScene's back button: a tap shows a new MainMenuScene and then plays the
 * touch sound, the same destination as OptionsScene's back key.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.ButtonSprite;

class OptionsClickListener implements ButtonSprite.OnClickListener {
    final OptionsScene owner;

    OptionsClickListener(OptionsScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        SceneManager.showScreen(new MainMenuScene());
        AudioManager.playSound(AudioManager.touchSound);
    }

}
