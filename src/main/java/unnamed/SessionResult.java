package unnamed;

import java.time.Duration;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Représente le résultat d’une séance d’entraînement (distance, durée, type de workout, puissance moyenne).
 */
public final class SessionResult {

    public final WorkoutType workoutType;
    public final Duration time;
    public final Distance distance;
    public final int strokeCount;
    /**
     * Derived from strokeCount and time at construction and never null.
     */
    public final StrokeRate power;

    /**
     * Crée une nouvelle instance de SessionResult.
     *
     * @param workoutType Type d’entraînement
     * @param time        Durée totale
     * @param distance    Distance totale
     * @param strokeCount Nombre total de coups de rame
     */
    public SessionResult(WorkoutType workoutType, Duration time, Distance distance, int strokeCount) {
        Intrinsics.checkNotNullParameter(workoutType, "workoutType");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(distance, "distance");
        this.workoutType = workoutType;
        this.time = time;
        this.distance = distance;
        this.strokeCount = strokeCount;
        // When create gives no rate, power falls back to 0.0 so getPower never returns null.
        StrokeRate strokeRate = StrokeRate.Companion.fromCountAndDuration(this.strokeCount, this.time);
        if (strokeRate == null) {
            strokeRate = new StrokeRate(0.0);
        }

        this.power = strokeRate;
    }

    /**
     * Retourne la distance totale parcourue.
     */
    public final Distance getDistance() {
        return this.distance;
    }

    /**
     * Calcule la vitesse moyenne par seconde, ou null si le temps est nul.
     */
    public final Double getAverageSpeed() {
        // Only whole seconds count: a 0.9 s duration returns null, and 480.7 s divides by 480.
        if (this.time.getSeconds() == 0L) {
            return null;
        }
        // For example, a distance value of 2000 over 480 s gives about 4.17.
        return this.distance.getMeters() / (double) this.time.getSeconds();
    }

    /**
     * Retourne la puissance moyenne de la séance.
     */
    public final StrokeRate getPower() {
        return this.power;
    }

    /**
     * Retourne la durée totale de la séance.
     */
    public final Duration getTime() {
        return this.time;
    }

    /**
     * Retourne le type de workout effectué.
     */
    public final WorkoutType getWorkoutType() {
        return this.workoutType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionResult)) {
            return false;
        } else {
            SessionResult that = (SessionResult) other;
            if (this.workoutType != that.workoutType) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else if (!Intrinsics.areEqual(this.distance, that.distance)) {
                return false;
            } else {
                return this.strokeCount == that.strokeCount;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal results share a hash code.
        return ((this.workoutType.hashCode() * 31 + this.time.hashCode()) * 31 + this.distance.hashCode()) * 31 + this.strokeCount;
    }

    @Override
    public String toString() {
        return "SessionResult(workoutType=" + this.workoutType + ", time=" + this.time + ", distance=" + this.distance + ", strokeCount=" + this.strokeCount + ')';
    }
}
