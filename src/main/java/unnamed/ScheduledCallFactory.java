/*
 * Creates a subscription from a period, a training plan id and a listener.
 */
package unnamed;

import java.time.Duration;

public interface ScheduledCallFactory {
    Subscription create(Duration dateTimePeriod, TrainingPlanId trainingSession, Subscription.Listener listener);
}
