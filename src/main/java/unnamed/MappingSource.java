/*
 * Declares a generic supplier of Mapping objects, with a Factory whose create method returns one
 * from arrow.core.a.w.a().
 */
package unnamed;

public interface MappingSource {

    <A> Mapping<Object, A> mapping();

    final class Factory {
        public static <A> Mapping<Object, A> create(final MappingSource source) {
            return arrow.core.a.w.a();
        }
    }
}
