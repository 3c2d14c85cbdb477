package com.Quarevio.kidsmemory;

/**
 * The board of one level: its size, the high-score list it is saved under and the card-cover tile.
 * Levels 0..2 are easy, medium and hard; level 3 is the custom board.
 */
public class GameContext {
	public final int rows;
	public final int cols;
	public final int levelId;
	// The card cover has one tile per level.
	public final int tileIndex;

	public GameContext(int rows, int cols, int levelId) {
		this.rows = rows;
		this.cols = cols;
		this.levelId = levelId;
		// The tile always equals the level, so the custom board uses tile 3.
		this.tileIndex = levelId;
	}
}
