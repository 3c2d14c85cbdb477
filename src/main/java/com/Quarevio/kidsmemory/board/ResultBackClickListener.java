/*
 * Menu-button handler on LevelResultScene: it opens a new LevelSelectScene and plays the touch
 * sound, the same destination as that scene's back key.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.ButtonSprite;

class ResultBackClickListener implements ButtonSprite.OnClickListener {
    final LevelResultScene owner;

    ResultBackClickListener(LevelResultScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        SceneManager.showScreen(new LevelSelectScene());
        AudioManager.playSound(AudioManager.touchSound);
    }
}
