/**
 * Mutable record pairing a counter, a long time value and an activity flag.
 */
final class TimedState {

	int count;
	long time;
	boolean active;
}
