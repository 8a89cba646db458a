/*
 * Marker subtype of VarargFunction that adds no members of its own.
 */
package unnamed;

public interface ValueSource<V> extends VarargFunction<V> {
}
