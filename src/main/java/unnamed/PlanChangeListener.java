/*
 * Result callback that refreshes its PlanStore on each onResult call. The Profile argument must
 * not be null and is otherwise unused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlanChangeListener implements ResultCallback {
	public final PlanStore planStore;

	public PlanChangeListener(PlanStore planStore) {
		this.planStore = planStore;
	}

	@Override
	public void onResult(Profile trainingPlanId) {
		Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
		this.planStore.refresh();
	}
}
