/*
 * Builds the level-select menu: three level buttons, a custom button, a theme button, a star
 * marker and a home button. Each button gets its own listener, and each listener switches to
 * another screen. populate creates every sprite and registers the buttons as touch areas.
 * animateIn and animateOut then animate those same fields, so they need populate to have run
 * first. The star's tile is read from SettingsStore.getThemeIndex only when the screen is built.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SettingsStore;
import com.Quarevio.kidsmemory.game.SpriteFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.TiledSprite;

public class LevelSelectScene implements ScreenLayout {

    private ButtonSprite level1Button;
    private ButtonSprite level2Button;
    private ButtonSprite level3Button;
    private ButtonSprite customButton;
    private ButtonSprite themeButton;
    private TiledSprite  starIcon;
    private ButtonSprite homeButton;

    public LevelSelectScene() {
    }

    @Override
    public float animateIn() {
        final float effectDuration = 0.3f;

        // Y scale goes 0 → 1 with X held at 1, so each button unfolds vertically over 0.3 s.
        level1Button.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 0, 1));
        level2Button.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 0, 1));
        level3Button.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 0, 1));
        customButton.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 0, 1));
        themeButton.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 0, 1));
        // The star slides from (480, 720) to where populate placed it, (330, 570).
        starIcon.registerEntityModifier(new MoveModifier(effectDuration, 480, starIcon.getX(), 720, starIcon.getY()));
        // The home button comes in from x -100, left of the screen, and y 720 to its spot at (0,
        // 670).
        homeButton.registerEntityModifier(new MoveModifier(effectDuration, -100, homeButton.getX(), 720, homeButton.getY()));
        return effectDuration;
    }

    @Override
    public void populate(Scene scene, Entity parent) {
        // Attached first so every later child draws on top of it.
        parent.attachChild(new BlendedSprite(0, 0, ResourceManager.backgroundMain, SpriteFactory.getVertexBufferObjectManager()));

        // The four stacked buttons share x 140 and sit 120 px apart at y 0, 120, 240 and 360. The
        // theme button below them at y 480 is shifted to x 90.
        level1Button = SpriteFactory.createButtonSprite(140f, 0f, ResourceManager.easyButton);
        level1Button.setOnClickListener(new LevelOneClickListener(this));
        parent.attachChild(level1Button);
        scene.registerTouchArea(level1Button);

        level2Button = SpriteFactory.createButtonSprite(140f, 120f, ResourceManager.mediumButton);
        level2Button.setOnClickListener(new LevelTwoClickListener(this));
        parent.attachChild(level2Button);
        scene.registerTouchArea(level2Button);

        level3Button = SpriteFactory.createButtonSprite(140f, 240f, ResourceManager.hardButton);
        level3Button.setOnClickListener(new LevelThreeClickListener(this));
        parent.attachChild(level3Button);
        scene.registerTouchArea(level3Button);

        customButton = SpriteFactory.createButtonSprite(140f, 360f, ResourceManager.customButton);
        customButton.setOnClickListener(new ExtraClickListener(this));
        parent.attachChild(customButton);
        scene.registerTouchArea(customButton);

        themeButton = SpriteFactory.createButtonSprite(90f, 480f, ResourceManager.themeButton);
        // The theme button is wired to CreditsClickListener, which opens LevelSelectScene2. The
        // custom button above uses ExtraClickListener, which opens SettingsScene.
        themeButton.setOnClickListener(new CreditsClickListener(this));
        parent.attachChild(themeButton);
        scene.registerTouchArea(themeButton);

        // The star is display-only and is never registered as a touch area.
        starIcon = new TiledSprite(330f, 570f, ResourceManager.themeSelected, SpriteFactory.getVertexBufferObjectManager());
        // The stored theme index picks the tile, so it must lie within the tile count of
        // themeSelected. Because it is read only here, a changed theme shows only after this
        // screen is rebuilt.
        starIcon.setCurrentTileIndex(SettingsStore.getThemeIndex());
        parent.attachChild(starIcon);

        homeButton = SpriteFactory.createButtonSprite(0f, 670f, ResourceManager.backButton);
        homeButton.setOnClickListener(new HomeClickListener(this));
        parent.attachChild(homeButton);
        scene.registerTouchArea(homeButton);
    }

    @Override
    public float animateOut() {
        final float effectDuration = 0.3f;

        // Reverses animateIn: button heights shrink 1 → 0, and the star and home button return to
        // their off-screen starting points.
        level1Button.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 1, 0));
        level2Button.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 1, 0));
        level3Button.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 1, 0));
        customButton.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 1, 0));
        themeButton.registerEntityModifier(new ScaleModifier(effectDuration, 1, 1, 1, 0));
        starIcon.registerEntityModifier(new MoveModifier(effectDuration, starIcon.getX(), 480, starIcon.getY(), 720));
        homeButton.registerEntityModifier(new MoveModifier(effectDuration, homeButton.getX(), -100, homeButton.getY(), 720));
        return effectDuration;
    }

    @Override
    public boolean onBackPressed() {
        // Same target as the home button's listener.
        SceneManager.showScreen(new MainMenuScene());
        return true;
    }
}
