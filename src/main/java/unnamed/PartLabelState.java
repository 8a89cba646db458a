/*
 * Fixed snapshot of one dial reading: two numbers and the current part sample. The float inputs
 * are widened to double for getTotal and getInterval. Label text comes from handing the sample
 * back to the SessionProgressProvider that built this state.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class PartLabelState implements DialViewData {
    public final double fraction;
    public final double value;
    public final float capturedFraction;
    public final float capturedValue;
    public final SessionProgressProvider capturedProvider;
    public final RowerSample capturedProgress;

    public PartLabelState(final float f, final float f2, final SessionProgressProvider sessionProgressProvider, final RowerSample rowerSample) {
        this.capturedFraction = f;
        this.capturedValue = f2;
        this.capturedProvider = sessionProgressProvider;
        this.capturedProgress = rowerSample;
        // Widening float to double keeps the exact value, e.g. 0.25f becomes 0.25.
        this.fraction = f;
        this.value = f2;
    }

    @Override
    public double getTotal() {
        return this.fraction;
    }

    @Override
    public double getInterval() {
        return this.value;
    }

    @Override
    public String formatFirst(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return SessionProgressProvider.resolveSubtitle(this.capturedProvider, this.capturedProgress, resources);
    }

    @Override
    public String formatSecond(Resources resources) {
        // The value text needs no resources, so only the sample goes to the provider.
        Intrinsics.checkNotNullParameter(resources, "resources");
        return SessionProgressProvider.resolveValueText(this.capturedProvider, this.capturedProgress);
    }
}
