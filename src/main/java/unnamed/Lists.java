/*
 * Wraps the Collections factories. listOf picks by length: emptyList for none, singletonList for
 * one, and otherwise an unmodifiable view of Arrays.asList, through which later writes into the
 * passed array still show.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    @Deprecated
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> singletonList(T onlyElement) {
        return Collections.singletonList(onlyElement);
    }

    @Deprecated
    public static <T> List<T> listOf(T... elements) {
        switch (elements.length) {
            case 0:
                return emptyList();
            case 1:
                return singletonList(elements[0]);
            default:
                return Collections.unmodifiableList(Arrays.asList(elements));
        }
    }
}
