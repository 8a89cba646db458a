package unnamed;

/**
 * Exposes streams of up clicks.
 */
public interface WorkoutUpClickSource extends ViewContract {

    /**
     * Emissions carry Unit, so only the occurrence of a click matters.
     */
    Observable2<Unit> getUpClicks();

    Observable2<Unit> getUpClickEvents();
}
