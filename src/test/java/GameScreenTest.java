/*
 * Drives the engine of a fresh off-screen canvas per test: boards are laid straight into the
 * state's 13 by 9 grid, keys go through Emulator.press, one update each, and canJoin and findPair
 * are also called directly.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class GameScreenTest {
  // Kind 1 at (1,1) and (3,3), walled in by kinds 2 to 5: its only path runs out through (3,4)
  // and round the ring, with three turns.
  private static final int[][] THREE_TURNS = {{1, 1, 1}, {3, 3, 1}, {1, 2, 2}, {3, 2, 3}, {2, 3, 4}, {4, 3, 5}};
  private GameCanvas canvas;
  private GameScreen screen;
  private GameState2 state;

  @Before
  public void setUp() throws Exception {
    this.canvas = Emulator.canvas();
    this.screen = Emulator.engine(this.canvas);
    this.state = this.screen.state;
  }

  /**
   * Empties the board, then puts each {row, column, kind} on it.
   */
  private void board(int[][]... groups) {
    // pieceCount becomes the number of tiles placed, so removing the last pair drops it to zero
    // and brings CLEAR.
    this.state.pieceCount = 0;
    for(int i = 0; i < 117; ++i) {
      this.state.grid[i / 13][i % 13] = 0;
    }

    for(int[][] tiles : groups) {
      for(int[] tile : tiles) {
        this.state.grid[tile[0]][tile[1]] = (byte) tile[2];
        ++this.state.pieceCount;
      }
    }
  }

  private int count(int kind) {
    int n = 0;
    for(int i = 0; i < 117; ++i) {
      n += this.state.grid[i / 13][i % 13] == kind ? 1 : 0;
    }

    return n;
  }

  /**
   * Puts the cursor on the cell directly and fires with key 5, so the engine picks that cell.
   */
  private void pick(int row, int col) throws Exception {
    this.state.cursorY = row;
    this.state.cursorX = col;
    Emulator.press(this.canvas, Canvas.KEY_NUM5);
  }

  @Test
  public void picksMoveTheCursorSelectAndRemoveJoinablePairs() throws Exception {
    this.board(THREE_TURNS, new int[][]{{5, 5, 6}, {5, 8, 6}, {6, 5, 7}, {6, 8, 7}, {7, 5, 8}, {7, 8, 8}});
    // The cursor starts at (1,1) and stays on the inner cells.
    Emulator.press(this.canvas, Canvas.KEY_NUM4);
    // Key 4 at column 1 is clamped to 1, so right and then key 8 end at column 2, row 2.
    Emulator.press(this.canvas, this.canvas.getKeyCode(Canvas.RIGHT));
    Emulator.press(this.canvas, Canvas.KEY_NUM8);
    assertEquals(2, this.state.cursorX);
    assertEquals(2, this.state.cursorY);

    this.pick(1, 1);
    this.pick(1, 1);
    assertEquals(-1, this.state.selectedX);
    this.pick(2, 2);
    assertEquals(-1, this.state.selectedX);

    // Removals in a row score 10 times the combo.
    this.pick(5, 5);
    this.pick(5, 8);
    this.pick(6, 5);
    this.pick(6, 8);
    // Each pair has only empty cells between its ends on one row: 10 at combo 1 plus 20 at combo
    // 2.
    assertEquals(30, this.state.score);
    assertEquals(0, this.state.grid[6][5]);

    // Three turns, then two kinds: nothing goes, and the combo starts again.
    this.pick(1, 1);
    this.pick(3, 3);
    this.pick(1, 2);
    // Twelve tiles less two pairs, and no kind 1 tile went.
    assertEquals(8, this.state.pieceCount);
    assertEquals(2, this.count(1));
    assertEquals(1, this.state.selectedY);
    assertEquals(2, this.state.selectedX);
    this.pick(7, 5);
    this.pick(7, 8);
    // Choosing (7,5) over (1,2) set the combo to 0 again, so the kind 8 pair adds only 10.
    assertEquals(40, this.state.score);
    assertEquals(6, this.state.pieceCount);
  }

  @Test
  public void pathsTakeAtMostTwoTurnsThroughEmptyCells() {
    this.board(new int[][]{{4, 4, 1}, {4, 8, 1}, {6, 2, 2}, {7, 6, 2}, {1, 1, 3}, {1, 3, 3}, {1, 2, 4}, {2, 1, 4}, {2, 2, 4}, {2, 3, 4}, {5, 10, 5}, {7, 11, 5}, {4, 10, 6}, {6, 10, 6}, {5, 9, 6}, {5, 11, 6}});
    IntPairBuffers corners = new IntPairBuffers();
    assertTrue(this.screen.canJoin(4, 4, 4, 8, corners));
    assertTrue(this.screen.canJoin(6, 2, 7, 6, corners));
    assertTrue(this.screen.canJoin(1, 1, 1, 3, corners));
    // Every path along row 1 meets the kind 4 at (1,2), so the column pass fails; the first row
    // pass, i = 13, puts both corners on row 0.
    assertArrayEquals(new int[]{0, 0}, corners.ys);
    assertArrayEquals(new int[]{1, 3}, corners.xs);
    // (5,10) has kind 6 on all four sides, so no path can leave it.
    assertFalse(this.screen.canJoin(5, 10, 7, 11, corners));
    // canJoin empties both ends while searching and must put the kinds back.
    assertEquals(5, this.state.grid[5][10]);
  }

  @Test
  public void clearedBoardStartsTheNextLevelAndTimeUpANewGame() throws Exception {
    this.board(new int[][]{{3, 3, 1}, {3, 4, 1}});
    this.pick(3, 3);
    this.pick(3, 4);
    assertEquals(GameScreen.CLEAR, this.state.mode);
    Emulator.press(this.canvas, this.canvas.getKeyCode(Canvas.FIRE));
    assertEquals(GameScreen.PLAY, this.state.mode);
    assertEquals(2, this.state.level);
    // startLevel keeps the score, so the 10 from the one pair carries into level 2.
    assertEquals(10, this.state.score);
    assertEquals(300, this.state.timeLeft);
    assertEquals(76, this.state.pieceCount);
    for(int kind = 1; kind <= 19; ++kind) {
      assertEquals(4, this.count(kind));
    }

    this.state.timeLeft = 0;
    Emulator.update(this.canvas);
    assertEquals(GameScreen.TIME_UP, this.state.mode);
    Emulator.press(this.canvas, Canvas.KEY_NUM5);
    assertEquals(GameScreen.PLAY, this.state.mode);
    assertEquals(1, this.state.level);
    assertEquals(0, this.state.score);
    assertEquals(10, this.state.bestScore);
  }

  @Test
  public void hintMarksAJoinablePairAndADeadBoardIsShuffled() throws Exception {
    this.board(THREE_TURNS, new int[][]{{6, 6, 9}, {6, 7, 9}});
    Emulator.press(this.canvas, Canvas.KEY_POUND);
    assertTrue(this.state.hintShown);
    // findPair scans in row-major order; the kind 1 pair comes first but cannot join, so the kind
    // 9 pair is marked.
    assertArrayEquals(new int[]{6, 6}, this.screen.hint.ys);
    assertArrayEquals(new int[]{6, 7}, this.screen.hint.xs);

    // Only the pair that needs three turns is left: the tiles are shuffled until a pair joins.
    this.pick(6, 6);
    this.pick(6, 7);
    assertFalse(this.state.hintShown);
    assertTrue(this.screen.findPair(new IntPairBuffers()));
    // shuffle only swaps kinds among occupied cells, so the six tiles and their kinds remain.
    assertEquals(2, this.count(1));
    assertEquals(6, this.count(1) + this.count(2) + this.count(3) + this.count(4) + this.count(5));
  }

  @Test
  public void interruptionOrSoftKeyOpensThePauseMenuAndTheClockStopsThere() throws Exception {
    Emulator.update(this.canvas);
    this.canvas.hideNotify();
    assertEquals(GameScreen.MENU, this.state.mode);
    this.canvas.showNotify();
    Thread.sleep(1100L);
    // Down and then key 2 move the menu choice to Quit and back to Continue, so fire resumes play.
    Emulator.press(this.canvas, this.canvas.getKeyCode(Canvas.DOWN));
    Emulator.press(this.canvas, Canvas.KEY_NUM2);
    Emulator.press(this.canvas, Canvas.KEY_NUM5);
    assertEquals(GameScreen.PLAY, this.state.mode);
    // The second spent in the menu is not counted, as update keeps moving lastTime while not
    // playing.
    assertEquals(300, this.state.timeLeft);
    Thread.sleep(1100L);
    Emulator.update(this.canvas);
    assertEquals(299, this.state.timeLeft);

    Emulator.press(this.canvas, -7);
    assertEquals(GameScreen.MENU, this.state.mode);
  }
}
