/*
 * Tracks a position that advances with a monotonic clock while running, scaled by the current
 * playback speed. start and stop toggle running. stop, and any speed change made while running,
 * first fold the elapsed time into accumulated, so later time is measured from a fresh lastStart
 * under the new speed.
 */
package unnamed;

public final class ElapsedTimer implements TimeSource3 {
    public final MonotonicClock clock;
    public long accumulated;
    public  boolean running;
    public  long lastStart;
    public PlaybackParameters speed;

    public ElapsedTimer(MonotonicClock clock) {
        super();
        this.clock = clock;
        this.speed = PlaybackParameters.DEFAULT;
    }

    /**
     * Sets the position directly. While running, lastStart moves to now so that time before this
     * call is not counted a second time.
     */
    public void resetAccumulated(long position) {
        this.accumulated = position;
        if (this.running) {
            this.lastStart = this.clock.elapsedMillis();
        }

    }

    public void start() {
        if (!this.running) {
            this.lastStart = this.clock.elapsedMillis();
            this.running = true;
        }

    }

    public void stop() {
        if (this.running) {
            this.resetAccumulated(this.getTimestamp());
            this.running = false;
        }

    }

    @Override
    public void setCallback(PlaybackParameters parameters) {
        if (this.running) {
            this.resetAccumulated(this.getTimestamp());
        }

        this.speed = parameters;
    }

    @Override
    public PlaybackParameters getCallback() {
        return this.speed;
    }

    @Override
    public long getTimestamp() {
        long position = this.accumulated;
        if (this.running) {
            // The clock is read in milliseconds and converted with msToUs. At any speed other than
            // 1, the conversion is delegated to the speed parameters instead.
            long elapsedMs = this.clock.elapsedMillis() - this.lastStart;
            long advance;
            if (this.speed.speed == 1.0F) {
                advance = MediaTimeUtil.msToUs(elapsedMs);
            } else {
                advance = this.speed.getMediaTimeUsForPlayoutTimeMs(elapsedMs);
            }

            position += advance;
        }

        return position;
    }

}
