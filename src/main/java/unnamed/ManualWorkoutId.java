/*
 * Wraps a long id as a WorkoutEvent value. equals matches only other ManualWorkoutId instances
 * with the same value, and hashCode uses Long.hashCode so equal ids hash alike. toString prints
 * ManualWorkoutId(value=N).
 */
package unnamed;

public final class ManualWorkoutId extends WorkoutEvent {

    public final long value;

    public ManualWorkoutId(long value) {
        super();
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualWorkoutId)) {
            return false;
        }
        return this.value == ((ManualWorkoutId) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ManualWorkoutId(value=" + this.value + ')';
    }
}
