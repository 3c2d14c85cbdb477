/*
 * Builds the level-cleared screen from a move count and the level's GameContext. populate draws
 * the layers, plays the win sound, flies the count in and stores it under gameContext.levelId.
 * animateIn and animateOut move only the banner and the two buttons, and they read fields that
 * only populate sets, so populate must run first. The menu and replay listeners hold this scene,
 * and the replay one reads gameContext to restart the same level.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.GameContext;
import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SettingsStore;
import com.Quarevio.kidsmemory.game.SpriteFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

/**
 * Shown after a level is cleared: plays the win sound, shows the move count and saves it as a
 * high score.
 */
public class LevelResultScene implements ScreenLayout {

    private AnimatedSprite character;

    private ButtonSprite menuButton;
    private ButtonSprite replayButton;
    /**
     * Equal to 1; the final scale the move count settles at.
     */
    private static final float defaultScale = 1f;
    int moveCount;

    public LevelResultScene(final int moveCount, final GameContext gameContext) {
        super();
        this.moveCount = moveCount;
        this.gameContext = gameContext;
    }

    /**
     * Package-visible because ResultReplayClickListener reads it to rebuild a MemoryScreen for the
     * same level.
     */
    GameContext gameContext;

    @Override
    public float animateIn() {
        final float effectDuration = 0.3f;

        // The banner drops from y -120, above the top edge, to the y that populate gave it (160).
        // animateOut runs the same path in reverse.
        character.registerEntityModifier(new MoveYModifier(effectDuration, -120, character.getY()));
        // X scale grows from 0 to 1 while Y stays at 1, so each button widens from nothing during
        // the 0.3 s.
        menuButton.registerEntityModifier(new ScaleModifier(effectDuration, 0, 1, 1, 1));
        replayButton.registerEntityModifier(new ScaleModifier(effectDuration, 0, 1, 1, 1));
        return effectDuration;
    }

    @Override
    public void populate(Scene scene, Entity parent) {
        // Attach order sets drawing order, so the black background goes first and the panel and
        // later children draw over it.
        parent.attachChild(new BlendedSprite(0, 0, ResourceManager.backgroundBlack, SpriteFactory.getVertexBufferObjectManager()));
        parent.attachChild(new BlendedSprite(30f, 200f, ResourceManager.levelClearedBackground, SpriteFactory.getVertexBufferObjectManager()));
        character = new AnimatedSprite(25f, 160f, ResourceManager.levelClearedText, SpriteFactory.getVertexBufferObjectManager());
        // Each frame lasts 100 ms and the animation does not loop, so the banner plays through
        // once.
        character.animate(100, false);
        parent.attachChild(character);

        // The win sound is triggered inside populate, so it plays every time this screen is built.
        AudioManager.playSound(AudioManager.winSound);

        menuButton = SpriteFactory.createButtonSprite(120f, 410f, ResourceManager.menuButton);
        menuButton.setOnClickListener(new ResultBackClickListener(this));
        // Attaching only draws the button; registering it as a touch area is what lets it receive
        // taps.
        scene.registerTouchArea(menuButton);
        parent.attachChild(menuButton);

        replayButton = SpriteFactory.createButtonSprite(280f, 410f, ResourceManager.replayButton);
        replayButton.setOnClickListener(new ResultReplayClickListener(this));
        scene.registerTouchArea(replayButton);
        parent.attachChild(replayButton);

        // The move count is drawn at (250, 285), the same point the fly-in modifier below ends
        // at.
        Text text = new Text(250, 285, ResourceManager.largeFont, String.valueOf(moveCount), SpriteFactory.getVertexBufferObjectManager());
        // Full red with half blue gives the number a pink tint.
        text.setColor(new Color(1.0f, 0.0f, 0.5f));
        parent.attachChild(text);

        // Shrink the number from four times its size while it flies in from below
        text.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(1f, 4, defaultScale), new MoveModifier(1f, 200, 250, 800, 285)));
        // Written once per populate call, keyed by the level id carried in gameContext.
        SettingsStore.saveHighscore(gameContext.levelId, moveCount);
    }

    @Override
    public float animateOut() {
        final float effectDuration = 0.3f;

        character.registerEntityModifier(new MoveYModifier(effectDuration, character.getY(), -120));
        menuButton.registerEntityModifier(new ScaleModifier(effectDuration, 1, 0, 1, 1));
        replayButton.registerEntityModifier(new ScaleModifier(effectDuration, 1, 0, 1, 1));
        return effectDuration;
    }

    @Override
    public boolean onBackPressed() {
        // The back key leads to level select, the same place the menu button's listener goes.
        SceneManager.showScreen(new LevelSelectScene());
        return true;
    }
}
