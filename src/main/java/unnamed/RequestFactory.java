/*
 * Factory producing a Subscription from interval blocks, a plan id, a type and a listener.
 */
package unnamed;

import java.util.List;

public interface RequestFactory {
    Subscription create(List<IntervalWorkoutBlock> intervals,
                        TrainingPlanId trainingId,
                        String intervalType,
                        Subscription.Listener callback);
}
