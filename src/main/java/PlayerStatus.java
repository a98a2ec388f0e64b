/**
 * Plain mutable record of a type, value, position, size and three flags.
 */
final class PlayerStatus {

	byte type;
	int value;

	byte row;
	byte column;
	boolean selected;

	boolean ready;
	byte size;

	boolean visible;
}
