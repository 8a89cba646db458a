package unnamed;

/**
 * Interface for an object that can be asked its readiness.
 */
public interface Readiness {
    /**
     * Returns true if the instance is ready for use, and false otherwise.
     *
     * @return true if the instance is ready for use
     */
    boolean isReady();
}
