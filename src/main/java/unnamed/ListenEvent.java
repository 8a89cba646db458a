/*
 * Names three kinds of listen events; no behavior is attached.
 */
package unnamed;

public enum ListenEvent {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    LIMBO_RESOLUTION;
}
