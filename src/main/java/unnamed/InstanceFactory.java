/*
 * Wraps one fixed instance so it serves as both a Factory and a kotlin Lazy: get and getValue
 * return that same object, and isInitialized reports true from the start.
 */
package unnamed;

import kotlin.Lazy;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {

    public final T instance;

    static {
        new InstanceFactory<>(null);
    }

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> of(T instance) {
        return new InstanceFactory<T>(Checks.checkNotNullWithMessage(instance, "instance cannot be null"));
    }

    @Override
    public final T get() {
        return this.instance;
    }

    @Override
    public T getValue() {
        return this.instance;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
