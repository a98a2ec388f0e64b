/**
 * Declares a final class with no fields, methods or constructors.
 */
final class Offset {
}
