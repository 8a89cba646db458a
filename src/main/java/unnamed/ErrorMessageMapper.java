/*
 * Contract that turns a Format value into a message string.
 */
package unnamed;

public interface ErrorMessageMapper {
    String toMessage(Format format);
}
