/*
 * Steps a cursor through the inclusive range min..max one value at a time. The constructor parks
 * current one below min, and each next call increments it and reports whether it is still within
 * max.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements ItemCursor {
    public final long max;
    public final long min;
    public long current;

    public final long getCurrent() {
        return this.current;
    }

    public boolean isPastEnd() {
        return this.current > this.max;
    }

    /**
     * Starting one below min makes the first next call land on min. With min 5, current becomes 4
     * and the first next yields 5.
     */
    public void reset() {
        this.current = this.min - (long)1;
    }

    @Override
    public boolean next() {
        this.current += 1L;
        return !this.isPastEnd();
    }

    /**
     * Throws NoSuchElementException when called before the first next, or after next has moved
     * past max.
     */
    public final void checkInRange() {
        if (this.current < this.min || this.current > this.max) {
            throw new NoSuchElementException();
        }
    }

    public LongRangeIterator(long min, long max) {
        this.min = min;
        this.max = max;
        this.reset();
    }
}
