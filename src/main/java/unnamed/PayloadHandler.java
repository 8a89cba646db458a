package unnamed;

/**
 * Holds no state; neither constructor argument is stored.
 */
public final class PayloadHandler {

    public PayloadHandler(PayloadSource source, byte[] bytes) {
        // Only reads the static field; the value is not used.
        int value = PayloadConfig.defaultValue;
    }
}
