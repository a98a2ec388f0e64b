/**
 * An empty final class: it declares no fields or methods.
 */
final class Piece {
}
