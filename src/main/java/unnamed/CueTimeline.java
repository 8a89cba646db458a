package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A {@link WorkoutDataSource} backed by a list of {@link Cue cues}.
 */
public final class CueTimeline implements WorkoutDataSource {

  public final List<Cue> cues;

  /**
   * @param cues The cues exposed by the timeline.
   */
  public CueTimeline(List<Cue> cues){
    // This wraps the given list without copying it, so later changes to the caller's list stay
    // visible here.
    this.cues = Collections.unmodifiableList(cues);}

  @Override
  public int findPosition(long position) {
    return position >= 0 ? -1 : 0;
  }

  @Override
  public long getTimestamp(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }


  @Override
  public List<Cue> getSamples(long position) {
    // A negative position yields no cues, and any non-negative position yields all of them.
    return position >= 0 ? cues : Collections.emptyList();
  }

  @Override
  public int size() {
    return 1;
  }
}
