/*
 * Value holder for three tracking flags (notes, weight, intensity), with equals, hashCode and
 * toString over all three.
 */
package unnamed;

public final class TrackingPreferences {
    public final boolean trackIntensityEnabled;
    public final boolean trackNotesEnabled;
    public final boolean trackWeightEnabled;

    /**
     * Arguments come in the order notes, weight, intensity, which differs from the field order, so
     * positional calls must follow this signature.
     */
    public TrackingPreferences(boolean trackNotesEnabled, boolean trackWeightEnabled, boolean trackIntensityEnabled) {
        this.trackNotesEnabled = trackNotesEnabled;
        this.trackWeightEnabled = trackWeightEnabled;
        this.trackIntensityEnabled = trackIntensityEnabled;
    }

    public final boolean isTrackIntensityEnabled() {
        return this.trackIntensityEnabled;
    }

    public final boolean isTrackNotesEnabled() {
        return this.trackNotesEnabled;
    }

    public final boolean isTrackWeightEnabled() {
        return this.trackWeightEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only TrackingPreferences itself and equality
        // stays symmetric.
        if (!(obj instanceof TrackingPreferences)) {
            return false;
        }
        TrackingPreferences trackingPreferences = (TrackingPreferences) obj;
        return this.trackNotesEnabled == trackingPreferences.trackNotesEnabled && this.trackWeightEnabled == trackingPreferences.trackWeightEnabled && this.trackIntensityEnabled == trackingPreferences.trackIntensityEnabled;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1, weighted 961, 31 and 1, so all eight combinations hash
        // differently; notes and intensity set give 961 + 1 = 962.
        int i = (this.trackNotesEnabled ? 1 : 0) * 31;
        int i2 = (i + (this.trackWeightEnabled ? 1 : 0)) * 31;
        return i2 + (this.trackIntensityEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TrackingPreferences(trackNotesEnabled=" + this.trackNotesEnabled + ", trackWeightEnabled=" + this.trackWeightEnabled + ", trackIntensityEnabled=" + this.trackIntensityEnabled + ')';
    }
}
