/*
 * Receives one dispatched event as a variable-length list of arbitrary arguments.
 */
package unnamed;

public interface EventSink {
    void dispatch(Object... obj);
}
