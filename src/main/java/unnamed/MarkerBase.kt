package unnamed

/**
 * Declares no members; subclasses share only this common type.
 */
abstract class MarkerBase
