/*
 * Persists the player's options and per-level highscores in one private SharedPreferences file,
 * and reads each value on demand with a built-in default. initialize must run first, because every
 * accessor uses the preferences and the editor it sets. Each setter writes through the single
 * shared editor and commits before it returns.
 */
package com.Quarevio.kidsmemory.game;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {
	private static SharedPreferences preferences;
	private static SharedPreferences.Editor editor;
	
	public static void initialize(Context context) {
		preferences = context.getSharedPreferences("DIV_MOB_KIDS_MEMORY",
				Context.MODE_PRIVATE);
		// One editor is reused by every setter, and each setter's commit writes its pending edits.
		editor = preferences.edit();
	}
	
	public static void setSoundEnabled(boolean isSound) {
		editor.putBoolean("IS_SOUND", isSound);
		editor.commit();
	}
	
	public static boolean isSoundEnabled() {
		// Sound is on until the player turns it off, while music below defaults to off.
		return preferences.getBoolean("IS_SOUND", true);
	}
	
	public static void setMusicEnabled(boolean isMusic) {
		editor.putBoolean("IS_MUSIC", isMusic);
		editor.commit();
	}
	
	public static boolean isMusicEnabled() {
		return preferences.getBoolean("IS_MUSIC", false);
	}
	
	public static void setMathsRange(int range) {
		editor.putInt("MATHS_RANGE", range);
		editor.commit();
	}
	
	public static void setThemeIndex(int index) {
		editor.putInt("THEME_INDEX", index);
		editor.commit();
	}
	
	public static void setBackgroundEnabled(boolean isBackground) {
		editor.putBoolean("IS_BACKGROUND", isBackground);
		editor.commit();
	}
	
	public static boolean isBackgroundEnabled() {
		return preferences.getBoolean("IS_BACKGROUND", false);
	}
	
	public static int getThemeIndex() {
		return preferences.getInt("THEME_INDEX", 2);
	}
	
	public static int getMathsRange() {
		return preferences.getInt("MATHS_RANGE", 10);
	}
	
	public static void saveMathsOperations(boolean isPlus,
			boolean isMinus, boolean isMultiply, boolean isDivision) {
		editor.putBoolean("MATHS_IS_PLUS", isPlus);
		editor.putBoolean("MATHS_IS_MINUS", isMinus);
		editor.putBoolean("MATHS_IS_MULTIPLY", isMultiply);
		editor.putBoolean("MATHS_IS_DIVISION", isDivision);
		editor.commit();
	}
	
	/**
	 * The array needs at least four entries, in the order plus, minus, multiply, division, or the
	 * indexing throws.
	 */
	public static void saveMathsOperations(boolean[] operations) {
		saveMathsOperations(operations[0], operations[1],
				operations[2], operations[3]);
	}
	
	public static boolean[] getMathsOperations() {
		boolean[] operations = new boolean[] { true, true, true, true };
		operations[0] = preferences.getBoolean("MATHS_IS_PLUS", true);
		operations[1] = preferences.getBoolean("MATHS_IS_MINUS", true);
		operations[2] = preferences.getBoolean("MATHS_IS_MULTIPLY", true);
		operations[3] = preferences.getBoolean("MATHS_IS_DIVISION", false);
		return operations;
	}
	
	public static int getCustomRows() {
		return preferences.getInt("CUSTOM_ROWS", 5);
	}
	
	public static int getCustomCols() {
		return preferences.getInt("CUSTOM_COLS", 4);
	}
	
	public static void saveCustomSize(int rows, int cols) {
		editor.putInt("CUSTOM_ROWS", rows);
		editor.putInt("CUSTOM_COLS", cols);
		editor.commit();
	}
	
	/**
	 * Lower scores rank higher, and 0 marks an empty slot. The loop walks up from the last slot
	 * while the new score is no worse or the slot is empty, which leaves index at the last
	 * strictly better entry. For example, with [10,15,20,0,0] and a score of 12, index stops at 0,
	 * the entries shift down to [10,10,15,20,0], and slot 1 becomes 12.
	 */
	public static void saveHighscore(int level, int score) {
		// Check if the score can be saved to highscores.
		int[] scores = getHighscores(level);
		// index stays at the last slot when that slot holds a better score, which means the list
		// is full of better scores and nothing is inserted.
		int index = GameConfig.HIGHSCORE_COUNT - 1;
		for (int i = GameConfig.HIGHSCORE_COUNT - 1; i >= 0; i--) {
			if (scores[i] == 0 || score <= scores[i]) {
				index = i - 1;
			} else {
				break;
			}
		}
		
		// Insert the score below the last better one, shifting the rest down.
		if (index < GameConfig.HIGHSCORE_COUNT - 1) {
			for (int i = GameConfig.HIGHSCORE_COUNT - 1; i > index; i--) {
				// When the new score beats every entry, index is -1, so the loop reaches i = 0 and
				// this guard stops scores[-1] from being read.
				if (i > 0) {
					scores[i] = scores[i - 1];
				}
			}
			scores[index + 1] = score;
		}
		
		// Save the latest highscore list after adding new score to it.
		for (int i = 0; i < GameConfig.HIGHSCORE_COUNT; i++) {
			// The keys take the form HIGHSCORES_<level>_<slot>, which matches getHighscores, and
			// all five slots are rewritten.
			editor.putInt("HIGHSCORES_" + level + "_" + i, scores[i]);
		}
		editor.commit();
	}
	
	public static int[] getHighscores(int level) {
		int[] scores = new int[GameConfig.HIGHSCORE_COUNT];
		for (int i = 0; i < GameConfig.HIGHSCORE_COUNT; i++) {
			scores[i] = preferences.getInt(
					"HIGHSCORES_" + level + "_" + i, 0);
		}
		return scores;
	}
}
