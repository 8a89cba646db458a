package unnamed;

/**
 * Sends one text message (a command line) to a device.
 */
public interface MessageWriter {
    void write(String message);
}
