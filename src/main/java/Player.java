/**
 * Declares an empty final class without any fields or methods.
 */
final class Player {
}
