package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class PartLabelState implements ProgressDisplayState {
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
        this.fraction = f;
        this.value = f2;
    }

    @Override
    public double getFraction() {
        return this.fraction;
    }

    @Override
    public double getValue() {
        return this.value;
    }

    @Override
    public String getSubtitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return SessionProgressProvider.resolveSubtitle(this.capturedProvider, this.capturedProgress, resources);
    }

    @Override
    public String getValueText(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return SessionProgressProvider.resolveValueText(this.capturedProvider, this.capturedProgress);
    }
}
