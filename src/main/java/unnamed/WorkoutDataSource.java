package unnamed;

import java.util.List;

/**
 * Entries are addressed by index, and size() gives their count.
 */
public interface WorkoutDataSource {
    int findPosition(long timeUs);

    List<Cue> getSamples(long timeUs);

    long getTimestamp(int index);

    int size();
}
