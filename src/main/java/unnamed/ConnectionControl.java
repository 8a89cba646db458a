package unnamed;

/**
 * A connection that can be opened again and closed.
 */
public interface ConnectionControl {
    void connect();

    void close();
}
