/*
 * Starts the first level: a tap builds a MemoryScreen from GameConfig.LEVELS[0], shows it, then
 * plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.GameConfig;

import org.andengine.entity.sprite.ButtonSprite;

class LevelOneClickListener implements ButtonSprite.OnClickListener {
    final LevelSelectScene owner;

    LevelOneClickListener(LevelSelectScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Index 0 ties the easy button to the first LEVELS entry, while the other two level
        // listeners use 1 and 2, so LEVELS needs at least three entries.
        SceneManager.showScreen(new MemoryScreen(GameConfig.LEVELS[0]));
        AudioManager.playSound(AudioManager.touchSound);
    }
}
