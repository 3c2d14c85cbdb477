/*
 * Starts the hardest level: a tap builds a MemoryScreen from GameConfig.LEVELS[2], shows it, then
 * plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.GameConfig;

import org.andengine.entity.sprite.ButtonSprite;

class LevelThreeClickListener implements ButtonSprite.OnClickListener {
    final LevelSelectScene owner;

    LevelThreeClickListener(LevelSelectScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Index 2 is the third entry, so LEVELS must hold at least three levels or this tap throws
        // ArrayIndexOutOfBoundsException.
        SceneManager.showScreen(new MemoryScreen(GameConfig.LEVELS[2]));
        AudioManager.playSound(AudioManager.touchSound);
    }
}
