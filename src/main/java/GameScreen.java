import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game engine, run by GameCanvas once per paint. Two tiles of one kind are removed when a
 * path of at most three straight segments (two turns) through empty cells joins them.
 */
final class GameScreen {
  static final byte PLAY = 0;
  static final byte MENU = 1;
  static final byte CLEAR = 2;
  static final byte TIME_UP = 3;
  private GameCanvas canvas;
  private Graphics graphics;
  private Random random = new Random();
  GameState2 state = new GameState2();
  // Volatile, as GameCanvas.run polls it while the host thread sets it.
  volatile boolean isPaused = false;
  // The pair marked by the hint, and the last removed pair with its path's corners; xs are
  // columns, ys rows.
  IntPairBuffers hint = new IntPairBuffers();
  private IntPairBuffers ends = new IntPairBuffers();
  private IntPairBuffers corners = new IntPairBuffers();
  private IntPairBuffers scratch = new IntPairBuffers();
  private int pathFrames;
  private int menuIndex;
  private long lastTime;

  public GameScreen(GameCanvas canvas) {
    this.canvas = canvas;
    this.newGame();
  }

  final void setGraphics(Graphics g) {
    this.graphics = g;
  }

  final void showPauseMenu() {
    this.state.mode = MENU;
    this.menuIndex = 0;
  }

  final void update() {
    ++GameCanvas.ticks;
    GameState2 s = this.state;
    long now = System.currentTimeMillis();
    // The clock runs only while playing.
    if (s.mode != PLAY || this.isPaused) {
      this.lastTime = now;
    } else if (now - this.lastTime >= 1000L) {
      this.lastTime += 1000L;
      --s.timeLeft;
    }

    if (s.mode == PLAY && s.timeLeft <= 0) {
      s.mode = TIME_UP;
    }

    if (this.canvas.keyDown) {
      this.canvas.keyDown = false;
      if (this.canvas.keyCode != 0) {
        this.keyPressed(this.canvas.keyCode);
      }
    }

    // An interruption opens the pause menu only during play.
    this.canvas.paused = s.mode == PLAY;
    this.draw();
  }

  private void keyPressed(int key) {
    GameState2 s = this.state;
    boolean softKey = key == -6 || key == -7;
    int action = softKey ? 0 : this.canvas.getGameAction(key);
    int dy = action == Canvas.UP || key == Canvas.KEY_NUM2 ? -1 : action == Canvas.DOWN || key == Canvas.KEY_NUM8 ? 1 : 0;
    int dx = action == Canvas.LEFT || key == Canvas.KEY_NUM4 ? -1 : action == Canvas.RIGHT || key == Canvas.KEY_NUM6 ? 1 : 0;
    boolean fire = action == Canvas.FIRE || key == Canvas.KEY_NUM5;
    switch(s.mode) {
      case PLAY:
        if (softKey) {
          this.showPauseMenu();
        } else if (key == Canvas.KEY_POUND) {
          s.hintShown = this.findPair(this.hint);
        } else if (fire) {
          this.pick(s.cursorY, s.cursorX);
        } else {
          s.cursorX = Math.min(11, Math.max(1, s.cursorX + dx));
          s.cursorY = Math.min(7, Math.max(1, s.cursorY + dy));
        }
        break;
      case MENU:
        if (dy != 0) {
          this.menuIndex = 1 - this.menuIndex;
        } else if (fire && this.menuIndex == 0) {
          s.mode = PLAY;
        } else if (fire) {
          try {
            this.canvas.midlet.destroyApp(true);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      case CLEAR:
        if (fire) {
          ++s.level;
          this.startLevel();
        }
        break;
      default:
        if (fire) {
          this.newGame();
        }
    }
  }

  private void newGame() {
    this.state.level = 1;
    this.state.score = 0;
    this.startLevel();
  }

  /**
   * Deals 19 kinds four times over the 7 by 11 inner cells, one cell left empty; the outer ring
   * stays empty so that paths can run round the edge.
   */
  private void startLevel() {
    GameState2 s = this.state;
    int empty = this.random.nextInt(77);
    for(int i = 0, k = 0; i < 77; ++i) {
      s.grid[i / 11 + 1][i % 11 + 1] = (byte)(i == empty ? 0 : k++ / 4 + 1);
    }

    s.pieceCount = 76;
    s.timeLeft = 300;
    s.combo = 0;
    s.cursorX = s.cursorY = 1;
    s.selectedX = s.selectedY = -1;
    s.hintShown = false;
    s.mode = PLAY;
    this.pathFrames = 0;
    this.lastTime = System.currentTimeMillis();
    this.shuffle();
  }

  /**
   * Shuffles the tiles among their cells until some pair can be joined.
   */
  private void shuffle() {
    byte[][] grid = this.state.grid;
    int[] cells = new int[77];
    int n = 0;
    for(int p = 0; p < 117; ++p) {
      if (grid[p / 13][p % 13] != 0) {
        cells[n++] = p;
      }
    }

    do {
      for(int i = n - 1; i > 0; --i) {
        int a = cells[i];
        int b = cells[this.random.nextInt(i + 1)];
        byte kind = grid[a / 13][a % 13];
        grid[a / 13][a % 13] = grid[b / 13][b % 13];
        grid[b / 13][b % 13] = kind;
      }
    } while(!this.findPair(this.scratch));
  }

  private void pick(int row, int col) {
    GameState2 s = this.state;
    byte[][] grid = s.grid;
    if (grid[row][col] == 0) {
      return;
    }

    if (row == s.selectedY && col == s.selectedX) {
      s.selectedX = s.selectedY = -1;
    } else if (s.selectedX >= 0 && grid[row][col] == grid[s.selectedY][s.selectedX] && this.canJoin(s.selectedY, s.selectedX, row, col, this.corners)) {
      this.ends.ys[0] = s.selectedY;
      this.ends.xs[0] = s.selectedX;
      this.ends.ys[1] = row;
      this.ends.xs[1] = col;
      grid[row][col] = grid[s.selectedY][s.selectedX] = 0;
      s.selectedX = s.selectedY = -1;
      s.pieceCount -= 2;
      ++s.combo;
      s.score += 10 * s.combo;
      s.bestScore = Math.max(s.bestScore, s.score);
      s.hintShown = false;
      this.pathFrames = 20;
      if (s.pieceCount == 0) {
        s.mode = CLEAR;
      } else if (!this.findPair(this.scratch)) {
        this.shuffle();
      }
    } else {
      if (s.selectedX >= 0) {
        s.combo = 0;
      }

      s.selectedX = col;
      s.selectedY = row;
    }
  }

  /**
   * Finds the first pair of one kind that can be joined and puts it into pair.
   */
  final boolean findPair(IntPairBuffers pair) {
    byte[][] grid = this.state.grid;
    for(int a = 0; a < 117; ++a) {
      for(int b = a + 1; b < 117 && grid[a / 13][a % 13] != 0; ++b) {
        if (grid[a / 13][a % 13] == grid[b / 13][b % 13] && this.canJoin(a / 13, a % 13, b / 13, b % 13, this.scratch)) {
          pair.xs[0] = a % 13;
          pair.ys[0] = a / 13;
          pair.xs[1] = b % 13;
          pair.ys[1] = b / 13;
          return true;
        }
      }
    }

    return false;
  }

  /**
   * True when a path of at most three straight segments through empty cells joins the two cells;
   * its two corners go into corners. Both corners lie in one column or in one row, and a corner
   * may be an end itself, which gives the straight and one-turn paths.
   */
  final boolean canJoin(int row1, int col1, int row2, int col2, IntPairBuffers corners) {
    byte[][] grid = this.state.grid;
    byte kind1 = grid[row1][col1];
    byte kind2 = grid[row2][col2];
    grid[row1][col1] = grid[row2][col2] = 0;
    boolean joined = false;
    for(int i = 0; i < 13 + 9 && !joined; ++i) {
      corners.ys[0] = i < 13 ? row1 : i - 13;
      corners.xs[0] = i < 13 ? i : col1;
      corners.ys[1] = i < 13 ? row2 : i - 13;
      corners.xs[1] = i < 13 ? i : col2;
      joined = this.isEmpty(row1, col1, corners.ys[0], corners.xs[0]) && this.isEmpty(corners.ys[0], corners.xs[0], corners.ys[1], corners.xs[1]) && this.isEmpty(corners.ys[1], corners.xs[1], row2, col2);
    }

    grid[row1][col1] = kind1;
    grid[row2][col2] = kind2;
    return joined;
  }

  /**
   * True when every cell of the straight line from one cell to the other, both included, is empty.
   */
  private boolean isEmpty(int row, int col, int row2, int col2) {
    while(this.state.grid[row][col] == 0) {
      if (row == row2 && col == col2) {
        return true;
      }

      row += row2 > row ? 1 : row2 < row ? -1 : 0;
      col += col2 > col ? 1 : col2 < col ? -1 : 0;
    }

    return false;
  }

  private void draw() {
    Graphics g = this.graphics;
    GameState2 s = this.state;
    int width = this.canvas.getWidth();
    int height = this.canvas.getHeight();
    int lineHeight = g.getFont().getHeight();
    g.setColor(0x205030);
    g.fillRect(0, 0, width, height);
    String[] lines = null;
    if (s.mode == MENU) {
      lines = new String[]{"Paused", "Continue", "Quit"};
    } else if (s.mode == CLEAR) {
      lines = new String[]{"Level " + s.level + " clear", "Score " + s.score, "5: next level"};
    } else if (s.mode == TIME_UP) {
      lines = new String[]{"Time up", "Score " + s.score, "Best " + s.bestScore, "5: new game"};
    }

    // Menu and result screens are text, the menu's chosen item in yellow.
    if (lines != null) {
      for(int i = 0; i < lines.length; ++i) {
        g.setColor(s.mode == MENU && i == 1 + this.menuIndex ? 0xFFD040 : 0xFFFFFF);
        g.drawString(lines[i], width / 2, height / 2 + (2 * i - lines.length) * lineHeight / 2, Graphics.TOP | Graphics.HCENTER);
      }

      return;
    }

    g.setColor(0xFFFFFF);
    g.drawString("Lv " + s.level + "  Score " + s.score + "  Time " + s.timeLeft, width / 2, 0, Graphics.TOP | Graphics.HCENTER);
    int cellWidth = width / 13;
    int cellHeight = Math.min((height - lineHeight) / 9, cellWidth * 4 / 3);
    int left = (width - cellWidth * 13) / 2;
    int top = lineHeight + (height - lineHeight - cellHeight * 9) / 2;
    for(int row = 1; row < 8; ++row) {
      for(int col = 1; col < 12; ++col) {
        int x = left + col * cellWidth;
        int y = top + row * cellHeight;
        if (s.grid[row][col] != 0) {
          boolean hinted = s.hintShown && (row == this.hint.ys[0] && col == this.hint.xs[0] || row == this.hint.ys[1] && col == this.hint.xs[1]);
          g.setColor(row == s.selectedY && col == s.selectedX ? 0xFFD040 : hinted ? 0x80D0FF : 0xF0F0E0);
          g.fillRect(x + 1, y + 1, cellWidth - 2, cellHeight - 2);
          g.setColor(0x404040);
          g.drawRect(x + 1, y + 1, cellWidth - 3, cellHeight - 3);
          g.drawChar((char)('A' + s.grid[row][col] - 1), x + cellWidth / 2, y + (cellHeight - lineHeight) / 2, Graphics.TOP | Graphics.HCENTER);
        }
      }
    }

    g.setColor(0xFF2020);
    g.drawRect(left + s.cursorX * cellWidth, top + s.cursorY * cellHeight, cellWidth - 1, cellHeight - 1);
    g.drawRect(left + s.cursorX * cellWidth + 1, top + s.cursorY * cellHeight + 1, cellWidth - 3, cellHeight - 3);
    if (this.pathFrames > 0) {
      --this.pathFrames;
      int[] xs = new int[]{this.ends.xs[0], this.corners.xs[0], this.corners.xs[1], this.ends.xs[1]};
      int[] ys = new int[]{this.ends.ys[0], this.corners.ys[0], this.corners.ys[1], this.ends.ys[1]};
      for(int i = 0; i < 3; ++i) {
        g.drawLine(left + xs[i] * cellWidth + cellWidth / 2, top + ys[i] * cellHeight + cellHeight / 2, left + xs[i + 1] * cellWidth + cellWidth / 2, top + ys[i + 1] * cellHeight + cellHeight / 2);
      }
    }
  }
}
