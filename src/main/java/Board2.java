/**
 * Holds a 9 by 13 byte grid, which starts zero-filled on construction.
 */
final class Board2 {
    byte[][] grid;

    Board2() {
        this.grid = new byte[9][13];
    }
}
