/*
 * Clock that reports the current wall-clock time in milliseconds.
 */
package unnamed;

public class SystemClock2 implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
