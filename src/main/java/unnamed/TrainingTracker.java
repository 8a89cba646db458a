/*
 * Holds the Tracker supplied at construction in a public final field and has no other state or
 * behavior.
 */
package unnamed;

public final class TrainingTracker {
    public final Tracker tracker;

    public TrainingTracker(Tracker tracker) {
        this.tracker = tracker;
    }


}
