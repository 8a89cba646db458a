/*
 * Declares five constants with no fields, methods or per-constant behaviour.
 */
package unnamed;

public enum BufferOverflowMode {
    MISSING,

    ERROR,

    BUFFER,

    DROP,

    LATEST
}
