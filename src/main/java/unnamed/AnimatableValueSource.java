/*
 * Joins the typed value source and the plain value source interfaces into one type, adding no
 * members.
 */
package unnamed;

public interface AnimatableValueSource<T, V> extends TypedValueSource<T, V>, ValueSource {
}
