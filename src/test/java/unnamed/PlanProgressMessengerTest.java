/*
 * Checks that PlanProgressMessenger, given a plan with empty lists and one NoPartProgress sample
 * at zero time and zero metres, emits an empty message first.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import java.util.Collections;
import org.junit.Test;

/** The coach's message for a sample of the plan's progress. */
public class PlanProgressMessengerTest {

    @Test
    public void aSampleThatNoMessageMatchesGivesNoMessage() {
        TrainingPlan2 plan = new TrainingPlan2(new RemotePlanId("plan"), "Plan", null,
                Collections.emptyList(), Collections.emptyList());
        RowerSample sample = new NoPartProgress(new Duration2(0), DistanceKt.getMeters(0));
        PlanProgressMessenger messenger = new PlanProgressMessenger(plan, () -> Observable.just(sample));
        // blockingFirst takes only the first emission.
        assertTrue(messenger.observeMessages().blockingFirst().isEmpty());
    }
}
