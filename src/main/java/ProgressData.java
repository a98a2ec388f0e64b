/**
 * Holds an x,y pair and an Offset created once in the constructor.
 */
final class ProgressData {

	int x, y;
	Offset offset;

	public ProgressData() {
		offset = new Offset();
	}
}
