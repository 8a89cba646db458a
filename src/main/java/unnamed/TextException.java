package unnamed;

/**
 * Message-based exception. The message goes to BaseException's message constructor.
 */
public class TextException extends BaseException {
    public TextException(String message) { super(message); }
}
