package unnamed;

/**
 * Message-based exception. The implicit call uses BaseException's no-argument constructor.
 */
public class TextException extends BaseException {
    public TextException(String message) {}
}
