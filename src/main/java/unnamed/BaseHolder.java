/*
 * A subclass of SequenceBuilders that adds no members of its own.
 */
package unnamed;

public class BaseHolder extends SequenceBuilders {
}
