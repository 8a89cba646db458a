package unnamed;

import android.content.Context;

/**
 * Constraint that is met while the tracked state value is {@code true}.
 */
public class StateFilter extends TrackedConstraint<Boolean> {

    public StateFilter(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).getStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only applies to work that requires this state
        return workSpec.constraints.requiresState();
    }


    @Override
    public boolean isConstrained(Boolean matches) {
		// Work is held back while the tracked value is false. A null value would throw on
		// unboxing.
		return !matches;
    }

}
