/**
 * Mutable holder for one boolean, false until something sets it.
 */
final class Flag {

	boolean enabled;

}
