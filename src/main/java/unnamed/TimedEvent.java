/*
 * Input buffer constructed with 1 that also carries a mutable long timestamp.
 */
package unnamed;

public class TimedEvent extends InputBuffer {
    public long timestamp;

    public TimedEvent() {
        super(1);
    }
}
