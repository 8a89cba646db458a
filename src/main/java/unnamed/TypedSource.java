/*
 * TypedMapping whose second type argument is fixed to MappingKey.
 */
package unnamed;

public interface TypedSource<T> extends TypedMapping<T, MappingKey> {
}
