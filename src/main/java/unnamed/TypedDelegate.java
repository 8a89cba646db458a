/*
 * Generic interface extending km4<T> with no members of its own.
 */
package unnamed;

public interface TypedDelegate<T> extends km4<T> {
}
