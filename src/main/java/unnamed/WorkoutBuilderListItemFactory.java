package unnamed;

/**
 * Makes the page of the interval workout builder, reporting the builder's events to the given
 * listener. IntervalWorkoutBuilderScene shows the page it makes.
 */
public interface WorkoutBuilderListItemFactory {
    WorkoutBuilderListItem create(WorkoutBuilderListItem.Listener listener);
}
