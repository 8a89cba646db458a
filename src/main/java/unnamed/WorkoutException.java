/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public class WorkoutException extends RuntimeException {

    public WorkoutException(String message) {
        super(message);
    }
}
