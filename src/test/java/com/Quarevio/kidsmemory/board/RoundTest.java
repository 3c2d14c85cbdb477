/*
 * Plays memory rounds on the boards the game builds. flip taps a card by its grid index, and
 * playToTheEnd plays a round with no wasted guesses, handing each shown card to a check. The tests
 * check move counting, the mismatch delay, the dealt values, the result screen buttons, saved
 * scores, how matched pairs are removed, and the labels of the maths theme. taps counts every
 * flip, so moves can be compared with it.
 */
package com.Quarevio.kidsmemory.board;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.entity.text.Text;
import org.junit.Test;

import com.Quarevio.kidsmemory.GameContext;
import com.Quarevio.kidsmemory.board.MemoryScreen.ValueSprite;
import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.SettingsStore;

public class RoundTest extends GameTestBase {
	/**
	 * Matches "a op b" where op is +, -, x or /. Operands are digits only, so a negative operand
	 * does not match.
	 */
	private static final Pattern EXPRESSION = Pattern.compile("(\\d+)\\s*([-+x/])\\s*(\\d+)");

	private MemoryScreen screen;
	/**
	 * JUnit makes a new instance for each test, so the count starts at 0 in every test.
	 */
	private int taps;

	private void start(int level) {
		launch();
		tap(240, 355);
		waitFor(LevelSelectScene.class);
		tap(240, 40 + 120 * level);
		screen = waitFor(MemoryScreen.class);
	}

	private ValueSprite flip(int index) {
		GameContext config = field(screen, "config");
		// Cells are squares sized to fit a 440 by 670 area, and the grid is centred in it. For
		// example, level 0 has 3 columns and 4 rows, so the side is min(146.67, 167.5) = 146.67,
		// the left edge is 20 and the top is 41.67. Card 4 (row 1, column 1) is then tapped at
		// (240, 261.67).
		float size = Math.min(440f / config.cols, 670f / config.rows);
		tap((480 - size * config.cols) / 2 + (index % config.cols + 0.5f) * size,
				(670 - size * config.rows) / 2 + (index / config.cols + 0.5f) * size);
		taps++;
		// This is read right after the tap, before any update runs, so the card just tapped is
		// secondPicked if that is set and firstPicked otherwise.
		ValueSprite picked = screen.secondPicked != null ? screen.secondPicked : screen.firstPicked;
		run(0.1f);
		return picked;
	}

	/**
	 * Plays as a child with a perfect memory, until the result screen comes; each card shown is
	 * handed to the check.
	 */
	private LevelResultScene playToTheEnd(Consumer<ValueSprite> check) {
		GameContext config = field(screen, "config");
		int count = config.rows * config.cols;
		Map<Integer, Integer> known = new HashMap<Integer, Integer>();
		Set<Integer> gone = new HashSet<Integer>();
		// Each turn flips two cards. The limit of twice the card count ends a round that never
		// finishes, and the loop stops as soon as every card is gone.
		for (int turn = 0; turn < count * 2 && gone.size() < count; turn++) {
			int first = -1;
			// The first pick is the lowest card not yet seen, or a seen card whose partner is
			// known and still on the board.
			for (int i = 0; i < count && first < 0; i++) {
				if (!gone.contains(i) && (!known.containsKey(i) || partner(known, gone, i) >= 0)) {
					first = i;
				}
			}
			ValueSprite shown = flip(first);
			check.accept(shown);
			known.put(first, shown.value);
			// The second pick is the known partner if there is one, and otherwise the lowest
			// unseen card other than the first.
			int second = partner(known, gone, first);
			for (int i = 0; i < count && second < 0; i++) {
				if (i != first && !gone.contains(i) && !known.containsKey(i)) {
					second = i;
				}
			}
			ValueSprite other = flip(second);
			check.accept(other);
			known.put(second, other.value);
			if (shown.value == other.value) {
				gone.add(first);
				gone.add(second);
			}
			// Two seconds cover both the flip-back after a mismatch and the removal after a match.
			run(2);
		}
		assertEquals(count, gone.size());
		return waitFor(LevelResultScene.class);
	}

	/**
	 * Returns another known card still on the board with the same value as the given card, or -1
	 * if there is none.
	 */
	private static int partner(Map<Integer, Integer> known, Set<Integer> gone, int card) {
		for (Map.Entry<Integer, Integer> entry : known.entrySet()) {
			if (entry.getKey() != card && !gone.contains(entry.getKey())
					&& entry.getValue().equals(known.get(card))) {
				return entry.getKey();
			}
		}
		return -1;
	}

	@Test
	public void aRoundPlayedToItsResultSavesTheMoves() {
		start(0);
		LevelResultScene result = playToTheEnd(card -> { });
		// The player never taps an open card or taps during a delay, so every tap counts as a
		// move, and the best saved score for level 0 is that count.
		assertEquals(taps, screen.moveCount);
		assertEquals(taps, result.moveCount);
		assertEquals(taps, SettingsStore.getHighscores(0)[0]);
		assertTrue(AudioManager.winSound.isPlaying());
	}

	@Test
	public void resultMenuGoesToLevelSelectAndReplayStartsTheSameLevel() {
		start(1);
		playToTheEnd(card -> { });
		// Replay builds a new board for the same level.
		tap(330, 435);
		MemoryScreen replay = waitFor(MemoryScreen.class);
		assertNotSame(screen, replay);
		assertEquals(1, GameTestBase.<GameContext>field(replay, "config").levelId);

		screen = replay;
		playToTheEnd(card -> { });
		// The two rounds fill slots 0 and 1, so slot 2 is still 0, which marks an empty slot.
		assertEquals("both rounds are saved", 0, SettingsStore.getHighscores(1)[2]);
		assertTrue(SettingsStore.getHighscores(1)[1] > 0);
		tap(170, 435);
		waitFor(LevelSelectScene.class);
	}

	@Test
	public void everyValueIsDealtTwice() {
		start(2);
		// Level 2 is 6 by 5, which is 30 cards, so 15 values each dealt twice.
		int[] values = field(screen, "cardValues");
		assertEquals(30, values.length);
		Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
		for (int value : values) {
			counts.merge(value, 1, Integer::sum);
		}
		assertEquals(15, counts.size());
		for (int count : counts.values()) {
			assertEquals(2, count);
		}
	}

	@Test
	public void aMismatchFlipsBothBackAndTapsMeanwhileDoNotCount() {
		start(0);
		ValueSprite first = flip(0);
		int second = 1;
		// Picks the first card after card 0 whose value differs, so the pair is sure to mismatch.
		while (((int[]) field(screen, "cardValues"))[second] == first.value) {
			second++;
		}
		// A second tap on card 0, which is already open.
		flip(0);
		assertEquals("a tap on an open card is not a move", 1, screen.moveCount);
		ValueSprite other = flip(second);
		// This tap lands during the mismatch delay and is ignored.
		flip(11);
		assertEquals("no move during the mismatch delay", 2, screen.moveCount);
		// After the delay both cards flip back and the selection clears, while the move label
		// stays at 2.
		run(1.5f);
		assertNull(screen.firstPicked);
		assertFalse(first.pairedCard.flipped);
		assertFalse(other.pairedCard.flipped);
		assertEquals("2", GameTestBase.<Text>field(screen, "moveText").getText().toString());
		flip(0);
		assertEquals("a card flipped back can be picked again", 3, screen.moveCount);
	}

	@Test
	public void matchedPairsLeaveTheBoardOrStayWithTheBackgroundSetting() {
		start(0);
		ValueSprite[] last = new ValueSprite[1];
		playToTheEnd(card -> last[0] = card);
		// With the background setting off, the last card shown and its pairedCard are both
		// detached. With it on, the card stays on the board and only its pairedCard is detached.
		assertNull(last[0].getParent());
		assertNull(last[0].pairedCard.getParent());

		tap(170, 435);
		waitFor(LevelSelectScene.class);
		SettingsStore.setBackgroundEnabled(true);
		tap(240, 40);
		screen = waitFor(MemoryScreen.class);
		playToTheEnd(card -> last[0] = card);
		assertSame(screen.board, last[0].getParent());
		assertNull(last[0].pairedCard.getParent());
	}

	@Test
	public void mathsCardsShowExpressionsOfTheirValues() {
		launch();
		// These settings are written after launch but before the board is built, and the tap at y
		// 280 opens level 2.
		SettingsStore.setThemeIndex(4);
		SettingsStore.setMathsRange(20);
		tap(240, 355);
		waitFor(LevelSelectScene.class);
		tap(240, 280);
		screen = waitFor(MemoryScreen.class);
		int[] expressions = new int[1];
		playToTheEnd(card -> {
			String text = GameTestBase.<Text>field(card, "label").getText().toString();
			Matcher m = EXPRESSION.matcher(text);
			// A card showing a plain number must show its own value. An expression must evaluate
			// to the value, and the round must show at least one expression.
			if (!m.matches()) {
				assertEquals(text, String.valueOf(card.value));
				return;
			}
			expressions[0]++;
			int a = Integer.parseInt(m.group(1));
			int b = Integer.parseInt(m.group(3));
			int value = m.group(2).equals("+") ? a + b : m.group(2).equals("-") ? a - b
					: m.group(2).equals("x") ? a * b : a / b;
			assertEquals(text, card.value, value);
		});
		assertTrue(expressions[0] > 0);
	}
}
