/**
 * Holds two int arrays of length two each, zero-filled on construction.
 */
final class IntPairBuffers {
	int[] xs;
	int[] ys;

	public IntPairBuffers() {
		xs = new int[2];
		ys = new int[2];
	}
}
