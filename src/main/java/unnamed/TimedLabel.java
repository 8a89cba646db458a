/*
 * Constructor accepts a label and a long time value.
 */
package unnamed;

public final class TimedLabel {
    public TimedLabel(String label, long time) {
    }
}
