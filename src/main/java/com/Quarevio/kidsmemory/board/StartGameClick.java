package com.Quarevio.kidsmemory.board;

import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.SettingsStore;

import org.andengine.entity.sprite.ButtonSprite;

class StartGameClick implements ButtonSprite.OnClickListener {
	final PairCountScene owner;

	StartGameClick(PairCountScene pairCountScene) {
		owner = pairCountScene;
	}

	@Override
	public void onClick(ButtonSprite sprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		// save the settings
		SettingsStore.saveMathsOperations(owner.plusCheckbox.getCurrentTileIndex() == 1, owner.minusCheckbox.getCurrentTileIndex() == 1, owner.multiplyCheckbox.getCurrentTileIndex() == 1, false);
		// Tile index 1 on each operation checkbox is read as "enabled"; the music, sound and
		// background flags follow the same rule.
		SettingsStore.setMathsRange(owner.mathsRange);
		SettingsStore.setSoundEnabled(owner.soundCheckbox.getCurrentTileIndex() == 1);
		SettingsStore.setMusicEnabled(owner.musicCheckbox.getCurrentTileIndex() == 1);
		SettingsStore.setBackgroundEnabled(owner.backgroundCheckbox.getCurrentTileIndex() == 1);

		// return to the main menu
		SceneManager.showScreen(new MainMenuScene());

		// play the menu sound
		AudioManager.playSound(AudioManager.touchSound);
	}
}
