/*
 * Tap handler that LevelSelectScene attaches to its theme button: each tap shows a freshly built
 * LevelSelectScene2 and then plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.ButtonSprite;

class CreditsClickListener implements ButtonSprite.OnClickListener {
    final LevelSelectScene owner;

    CreditsClickListener(LevelSelectScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        SceneManager.showScreen(new LevelSelectScene2());
        AudioManager.playSound(AudioManager.touchSound);
    }
}
