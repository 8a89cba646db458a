/*
 * Interface for anything that reports a time as a long count of milliseconds.
 */
package unnamed;

public interface TimeSource2 {
    public long getTimeMillis();
}
