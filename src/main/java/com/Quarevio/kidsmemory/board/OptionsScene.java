/*
 * Builds an instruction screen over a black background: a header, a middle picture, a bottom guide
 * and a back button that returns to the main menu. populate creates the sprites, and only the back
 * button is registered for touches. animateIn slides each sprite in from a different edge and
 * animateOut sends it back the same way. Both read fields that only populate sets.
 */
package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SpriteFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class OptionsScene implements ScreenLayout {

    private Sprite       header;
    private Sprite       leftIcon;
    private Sprite       bottomIcon;
    private ButtonSprite backButton;

    public OptionsScene() {
    }

    @Override
    public float animateIn() {
        final float effectDuration = 0.3f;

        // The header drops from y -120, above the screen, to its placed y of 50.
        header.registerEntityModifier(new MoveYModifier(effectDuration, -120, header.getY()));
        // The middle picture enters horizontally from x 480 to its placed x of 162.5.
        leftIcon.registerEntityModifier(new MoveXModifier(effectDuration, 480, leftIcon.getX()));
        // The guide rises from y 720 to its placed y of 530.
        bottomIcon.registerEntityModifier(new MoveYModifier(effectDuration, 720, bottomIcon.getY()));
        // The back button arrives diagonally from (-100, 720) to (0, 670), the same path
        // LevelSelectScene uses for its home button.
        backButton.registerEntityModifier(new MoveModifier(effectDuration, -100, backButton.getX(), 720, backButton.getY()));
        return effectDuration;
    }

    @Override
    public void populate(Scene scene, Entity parent) {
        parent.attachChild(new BlendedSprite(0, 0, ResourceManager.backgroundBlack, SpriteFactory.getVertexBufferObjectManager()));

        header = SpriteFactory.createSprite(60f, 50f, ResourceManager.instructionText);
        parent.attachChild(header);

        leftIcon = SpriteFactory.createSprite(162.5f, 205f, ResourceManager.instructionRight);
        parent.attachChild(leftIcon);

        bottomIcon = SpriteFactory.createSprite(80f, 530f, ResourceManager.instructionGuide);
        parent.attachChild(bottomIcon);

        backButton = SpriteFactory.createButtonSprite(0f, 670f, ResourceManager.backButton);
        backButton.setOnClickListener(new OptionsClickListener(this));
        parent.attachChild(backButton);
        scene.registerTouchArea(backButton);
    }

    @Override
    public float animateOut() {
        final float effectDuration = 0.3f;

        // Each sprite returns to the off-screen coordinate it entered from in animateIn.
        header.registerEntityModifier(new MoveYModifier(effectDuration, header.getY(), -120));
        leftIcon.registerEntityModifier(new MoveXModifier(effectDuration, leftIcon.getX(), 480));
        bottomIcon.registerEntityModifier(new MoveYModifier(effectDuration, bottomIcon.getY(), 720));
        backButton.registerEntityModifier(new MoveModifier(effectDuration, backButton.getX(), -100, backButton.getY(), 720));
        return effectDuration;
    }

    @Override
    public boolean onBackPressed() {
        // The back key and the back button both lead to a new MainMenuScene.
        SceneManager.showScreen(new MainMenuScene());
        return true;
    }
}
