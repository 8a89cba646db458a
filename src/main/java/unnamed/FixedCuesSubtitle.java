/*
 * Presents one fixed cue list as a single event at time 0. Times before 0 return position 0 and no
 * cues; times from 0 on return -1 and every cue.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FixedCuesSubtitle implements WorkoutDataSource {
    public final List<Cue> cues;

    public FixedCuesSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int findPosition(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getTimestamp(int index) {
        Checks.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<Cue> getSamples(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public int size() {
        return 1;
    }
}
