/*
 * Callback that receives a list of Cue items each time its caller reports an update.
 */
package unnamed;

import java.util.List;

public interface WorkoutListListener {
    void onItemsUpdated(List<Cue> items);
}
