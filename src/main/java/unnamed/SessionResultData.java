/*
 * Value object for a finished session's note, optional body weight and optional intensity. Its
 * equals, hashCode and toString are built from all three fields.
 */
package unnamed;

import pelsanor.connect.Difficulty;
import kotlin.jvm.internal.Intrinsics;

public final class SessionResultData {
    public final String note;
    public final BodyWeight weight;
    public final Difficulty intensity;

    public SessionResultData(String note, BodyWeight weight, Difficulty intensity) {
        // Only note is required. weight and intensity may be null, and equals and hashCode treat
        // null as a value.
        Intrinsics.checkNotNullParameter(note, "note");
        this.note = note;
        this.weight = weight;
        this.intensity = intensity;
    }

    public final String getNote() {
        return this.note;
    }

    public final BodyWeight getWeight() {
        return this.weight;
    }

    public final Difficulty getIntensity() {
        return this.intensity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionResultData) {
                SessionResultData other = (SessionResultData) obj;
                if (Intrinsics.areEqual(this.note, other.note)) {
                    if (Intrinsics.areEqual(this.weight, other.weight)) {
                        // intensity is compared with ==, so it matches only the same Difficulty
                        // object, or both null.
                        return this.intensity == other.intensity;
                    }
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes 31*(31*h(note)+h(weight))+h(intensity), where a null part counts as 0. For
        // example, a note hash of 1 with null weight and intensity gives (1*31+0)*31+0 = 961.
        // Overflow wraps silently.
        int result = this.note.hashCode();
        BodyWeight weightValue = this.weight;
        int intensityHash = 0;
        int weightHash;
        if (weightValue == null) {
            weightHash = 0;
        } else {
            weightHash = weightValue.hashCode();
        }

        result = (result * 31 + weightHash) * 31;
        Difficulty intensityValue = this.intensity;
        if (intensityValue != null) {
            intensityHash = intensityValue.hashCode();
        }

        return result + intensityHash;
    }

    @Override
    public String toString() {
        return "SessionResultData(note=" + this.note + ", weight=" + this.weight + ", intensity=" + this.intensity + ')';
    }
}
