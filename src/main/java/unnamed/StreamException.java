/*
 * Unchecked exception carrying only a message, so throwers declare nothing.
 */
package unnamed;

public final class StreamException extends RuntimeException {

    public StreamException(String error) {
        super(error);
    }

}
