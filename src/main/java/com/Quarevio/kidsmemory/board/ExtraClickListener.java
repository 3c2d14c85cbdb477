/*
 * Tap handler for LevelSelectScene's custom button: each tap shows a freshly built SettingsScene
 * and then plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.ButtonSprite;

class ExtraClickListener implements ButtonSprite.OnClickListener {
    final LevelSelectScene owner;

    ExtraClickListener(LevelSelectScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        SceneManager.showScreen(new SettingsScene());
        AudioManager.playSound(AudioManager.touchSound);
    }
}
