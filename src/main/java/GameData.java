/*
 * Groups the shared game state into one object: state bytes, five score slots, two 18-entry cell
 * arrays, a pause flag, five boards and image references. The constructor builds the player and
 * all five boards up front, so they are never null after construction.
 */
import javax.microedition.lcdui.Image;

final class GameData {

	
    byte state;
	byte direction;

    int[] scores = new int[5];

    byte speed;
	byte phase;
    byte level;
    Player player;
    

    /**
     * Both cell arrays hold 18 entries and start zero-filled, so unused cells read as type 0 and
     * value 0.
     */
    byte cellTypes[] = new byte[18];
    int cellValues[] = new int[18];
    

    boolean paused;


    Board2[] boards = new Board2[5];
    Image bgImage;
    Image blockImage;
    Image lineImage;
    Image numberImage;
    Image stampImage;
    Image effectImage;
    Image iconImage;
    Image textImage;
    Image titleImage;
    Image buttonImage;
    Image frameImage;
    Image overlayImage;

    /**
     * Fills every board slot; the image fields stay null until something assigns them.
     */
    public GameData() {
        player = new Player();
        for (int i = 0; i < 5; i++) {
            boards[i] = new Board2();
        }
    }
}
