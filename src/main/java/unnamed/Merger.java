/*
 * Combines any number of Mergeable values, passed as varargs, into one Mergeable.
 */
package unnamed;

public interface Merger {
    Mergeable merge(Mergeable... values);
}
