/*
 * Supplies the texts for a completed-plans result. The short title is the finished-plan count, the
 * description is a localised string filled with the total plan count, and the primary resource id
 * is a fixed label.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedPlansText extends ResourceText {
	public final FinishedResultsElement.CompletedPlans completedPlans;
	public final Integer labelResId = R.string.results_completed_plans_label;

	public CompletedPlansText(FinishedResultsElement.CompletedPlans completedPlans) {
		Intrinsics.checkNotNullParameter(completedPlans, "completedPlans");
		this.completedPlans = completedPlans;
	}

	@Override
	public String getShortTitle(Resources resources) {
		Intrinsics.checkNotNullParameter(resources, "resources");
		return String.valueOf(this.completedPlans.getFinishedPlans());
	}

	@Override
	public String getDescription(Resources resources) {
		Intrinsics.checkNotNullParameter(resources, "resources");
		// The total is boxed as the format argument, so a total of 12 fills the string's
		// placeholder with 12.
		return resources.getString(R.string.results_completed_plans_description, Integer.valueOf(this.completedPlans.getTotalPlans()));
	}

	@Override
	public Integer getPrimaryResId() {
		return this.labelResId;
	}
}
