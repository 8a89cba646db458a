/*
 * Value with a priority and an order; of wraps a value in an Event with Priority.HIGHEST.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PrioritizedValue<T> {
    public static <T> PrioritizedValue<T> of(T value) {
        return new Event<>(null, value, Priority.HIGHEST);
    }

    public abstract Priority getPriority();
    public abstract Integer getOrder();
    public abstract T getValue();

}
