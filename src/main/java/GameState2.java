/*
 * Holds game data with no methods: images, a 9 by 13 byte grid the size of Board2's, a 36-byte
 * move array, score and cursor counters, flags and a Snapshot made for each instance.
 */
import javax.microedition.lcdui.Image;

final class GameState2 {
    Image imgBackground;
    Image imgBall;
    Image imgStar;
    Image imgCursor;
    Image imgLogo;
    Image imgTitle;
    byte[][] grid = new byte[9][13];
    byte[] moves = new byte[36];
    int level;
    int score;
    int lines;
    int combo;
    int cursorX;
    int cursorY;
    int counter;
    int hintIndex;
    int selectedX;
    int selectedY;
    int bestScore;
    byte mode;
    int timeLeft;
    boolean soundOn;
    int pieceCount;
    boolean hintShown;
    int highScore;
    Snapshot snapshot = new Snapshot();

    public GameState2() {
    }
}
