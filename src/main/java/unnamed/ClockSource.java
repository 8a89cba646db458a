/*
 * Declares a clock that reports a current time and maps a time to a local one; EmptyClock answers
 * -1 for the current time and 0 for every mapping.
 */
package unnamed;

public interface ClockSource extends nt5 {
  long currentTime();
  long toLocalTime(long time);

  class EmptyClock extends nt5.b implements ClockSource {

    public EmptyClock() {
      super(-9223372036854775807L);
    }

    @Override
    public long currentTime() {
      return -1L;
    }
    @Override
    public long toLocalTime(long playbackTime) {
      return 0L;
    }
  }
}
