/*
 * Reads one V from an input at a float scale; it may throw EOFException or ParserException.
 */
package unnamed;

import java.io.EOFException;

public interface ValueReader<V> {
    V read(Input input, float scale) throws EOFException, ParserException;
}
