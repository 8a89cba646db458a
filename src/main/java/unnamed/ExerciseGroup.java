/*
 * Holds a named exercise group with an id, read-only views of its segment and tag lists, and a
 * linear lookup of a segment's position by id.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ExerciseGroup {
    public final String name;

    public final long id;

    public final List<ExerciseSegment> segments;

    public final List<ExerciseTag> tags;

    public ExerciseGroup(String name, long id, List<ExerciseSegment> segments, List<ExerciseTag> tags) {
        this(name, id, segments, tags, null);
    }

    public ExerciseGroup(String name, long id, List<ExerciseSegment> segments, List<ExerciseTag> tags, StringTriple stringTriple) {
        this.name = name;
        this.id = id;
        this.segments = Collections.unmodifiableList(segments);
        this.tags = Collections.unmodifiableList(tags);
    }

    /**
     * Scans in order and returns the index of the first segment whose id matches, or -1 when none
     * does.
     */
    public int indexOfId(int id) {
        for(int i = 0, s = segments.size(); i < s; i++) {
            if(segments.get(i).id == id) {
                return i;
            }
        }

        return -1;
    }
}
