/*
 * Starts the middle level: a tap builds a MemoryScreen from GameConfig.LEVELS[1], shows it, then
 * plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.GameConfig;

import org.andengine.entity.sprite.ButtonSprite;

class LevelTwoClickListener implements ButtonSprite.OnClickListener {
    final LevelSelectScene owner;

    LevelTwoClickListener(LevelSelectScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Index 1 matches the medium button, which sits between the listeners that use index 0 and
        // index 2.
        SceneManager.showScreen(new MemoryScreen(GameConfig.LEVELS[1]));
        AudioManager.playSound(AudioManager.touchSound);
    }
}
