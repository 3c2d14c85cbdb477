/*
 * Replay-button handler on LevelResultScene: it starts a new MemoryScreen for the level just
 * cleared and plays the touch sound.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;

import org.andengine.entity.sprite.ButtonSprite;

class ResultReplayClickListener implements ButtonSprite.OnClickListener {
    final LevelResultScene owner;

    ResultReplayClickListener(LevelResultScene owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // owner.gameContext is the context that was passed into LevelResultScene, so the replay
        // uses that exact level instead of picking one from GameConfig.LEVELS.
        SceneManager.showScreen(new MemoryScreen(owner.gameContext));
        AudioManager.playSound(AudioManager.touchSound);
    }
}
