/*
 * Serializable optional value; of wraps a value in PresentOptional, while empty returns one shared
 * AbsentOptional cast to the requested type.
 */
package unnamed;

import java.io.Serializable;

public abstract class Maybe<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    public static <T> Maybe<T> of(T t) {
        return new PresentOptional<>(t);
    }

    public static <T> Maybe<T> empty() {
        return (Maybe<T>) AbsentOptional.INSTANCE;
    }
}
