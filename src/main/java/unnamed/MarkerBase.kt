package unnamed

/**
 * Declares no members; subclasses share only this common type.
 */
abstract class MarkerBase() {
    /** The constructor that the Java subclasses call as super(null). */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()
}
