/*
 * DetailedException subtype carrying only the message it is given.
 */
package unnamed;

public class TextHolder extends DetailedException {
    public TextHolder(String message) {
        super(message);
    }
}
