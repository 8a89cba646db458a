/*
 * Immutable pair of a preset list and an optional HttpError, compared, hashed and printed by both
 * fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalPresetsResult {
    public final List<IntervalPresetViewModel> presets;
    public final HttpError error;

    public IntervalPresetsResult(List<IntervalPresetViewModel> presets, HttpError error) {
        // Only presets is required; error may be null, and equals and hashCode both accept that.
        Intrinsics.checkNotNullParameter(presets, "presets");
        this.presets = presets;
        this.error = error;
    }

    public final HttpError getError() {
        return error;
    }

    public final List<IntervalPresetViewModel> getPresets() {
        return presets;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof IntervalPresetsResult)) return false;

        IntervalPresetsResult that = (IntervalPresetsResult) object;

        if (!Intrinsics.areEqual(presets, that.presets)) return false;
        if (!Intrinsics.areEqual(error, that.error)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = presets.hashCode();
        // A null error adds 0, so two results with equal presets and no error hash alike, matching
        // equals.
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IntervalPresetsResult(presets=" + presets + ", error=" + error + ")";
    }
}
