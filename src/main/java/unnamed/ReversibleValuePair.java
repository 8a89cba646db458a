/*
 * Keeps a start/end pair of ints that can be flipped, with Integer.MIN_VALUE meaning "not given"
 * in every setter argument. setDefaults fixes fallback values and setPending records explicit
 * overrides. setReversed rebuilds the stored pair from the overrides or the defaults, in swapped
 * or normal order.
 */
package unnamed;

public class ReversibleValuePair {
    public int startValue;
    public int endValue;
    /**
     * Stays at Integer.MIN_VALUE until setPending is called; a side left at that value falls back
     * to its default in setReversed.
     */
    public int pendingStart;
    public int pendingEnd;
    public int defaultStart;
    public int defaultEnd;
    public boolean reversed;
    public boolean hasPending;


    public ReversibleValuePair() {
        this.startValue = 0;
        this.endValue = 0;
        this.pendingStart = Integer.MIN_VALUE;
        this.pendingEnd = Integer.MIN_VALUE;
        this.defaultStart = 0;
        this.defaultEnd = 0;
        this.reversed = false;
        this.hasPending = false;
    }


    /**
     * Returns endValue when reversed and startValue otherwise. getEnd mirrors this.
     */
    public int getStart() {
        return this.reversed ? this.endValue : this.startValue;
    }

    public int getStartValue() {
        return this.startValue;
    }

    public int getEndValue() {
        return this.endValue;
    }

    public int getEnd() {
        return this.reversed ? this.startValue : this.endValue;
    }

    /**
     * Clears hasPending, so a later setReversed restores the defaults even if setPending ran
     * earlier; a MIN_VALUE argument leaves that side's default and stored value unchanged.
     */
    public void setDefaults(int newStart, int newEnd) {
        this.hasPending = false;
        if(newStart != Integer.MIN_VALUE) {
            this.defaultStart = newStart;
            this.startValue = newStart;
        }
        if(newEnd != Integer.MIN_VALUE) {
            this.defaultEnd = newEnd;
            this.endValue = newEnd;
        }
    }

    public void setReversed(boolean reversed) {
        // Setting the current direction again leaves the stored values untouched.
        if(reversed == this.reversed)
            return;
        this.reversed = reversed;
        if(this.hasPending) {
            if(reversed) {
                // Example: with defaults (1, 9) and pending (5, MIN_VALUE), switching to reversed
                // gives startValue 1 (pendingEnd is unset, so defaultStart is used) and endValue
                // 5; getStart then returns endValue, which is 5.
                this.startValue = (this.pendingEnd == Integer.MIN_VALUE) ? this.defaultStart : this.pendingEnd;
                this.endValue = (this.pendingStart == Integer.MIN_VALUE) ? this.defaultEnd : this.pendingStart;
            } else {
                this.startValue = (this.pendingStart == Integer.MIN_VALUE) ? this.defaultStart : this.pendingStart;
                this.endValue = (this.pendingEnd == Integer.MIN_VALUE) ? this.defaultEnd : this.pendingEnd;
            }
        } else {
            this.startValue = this.defaultStart;
            this.endValue = this.defaultEnd;
        }
    }



    public void setPending(int start, int end) {
        this.pendingStart = start;
        this.pendingEnd = end;
        this.hasPending = true;
        if(this.reversed) {
            if(end != Integer.MIN_VALUE) this.startValue = end;
            if(start != Integer.MIN_VALUE) this.endValue = start;
        } else {
            if(start != Integer.MIN_VALUE) this.startValue = start;
            if(end != Integer.MIN_VALUE) this.endValue = end;
        }
    }

}
