/*
 * Marker interface: a Lifecycle subtype that adds no members of its own.
 */
package unnamed;

public interface DisposableSink extends Lifecycle {
}
