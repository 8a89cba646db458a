package unnamed

/**
 * Throwable that carries an optional value.
 *
 * @param value A value to be wrapped
 */
class WrappedValueException(val value: Any? = null) : Throwable()
