/**
 * Creates three Piece objects up front, so no array slot is null.
 */
final class ItemGroup {
 private Piece[] items;

 public ItemGroup() {
 this.items = new Piece[3];

 for(int i = 0; i < 3; ++i) {
 this.items[i] = new Piece();
 }

 }
}
