/**
 * A final class with an empty body: no fields, no methods.
 */
final class Snapshot {
}
