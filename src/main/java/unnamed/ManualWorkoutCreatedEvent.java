/*
 * Stateless singleton event whose only behavior is a fixed toString.
 */
package unnamed;

public final class ManualWorkoutCreatedEvent {

    public static final ManualWorkoutCreatedEvent INSTANCE = new ManualWorkoutCreatedEvent();

    @Override
    public String toString() {
        return "ManualWorkoutCreatedEvent";
    }
}
