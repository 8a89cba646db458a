/*
 * Immutable triple of an optional integer order code, a required payload and a required priority,
 * exposed through the PrioritizedValue getters.
 */
package unnamed;

import java.util.Objects;

public final class Event<T> extends PrioritizedValue<T> {

    private final Integer code;
    private final T payload;
    private final Priority priority;

    public Event(Integer code, T payload, Priority priority) {
        this.code = code;
        // payload and priority reject null with a NullPointerException that names the field, while
        // code may be null.
        this.payload = Objects.requireNonNull(payload, "Null payload");
        this.priority = Objects.requireNonNull(priority, "Null priority");
    }

    @Override
    public Integer getOrder() {
        return code;
    }

    @Override
    public T getValue() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PrioritizedValue with the same order, value and priority. Only the order is
        // compared null-safely, because the other two are never null here.
        if (o instanceof PrioritizedValue) {
            final PrioritizedValue<?> event = (PrioritizedValue<?>) o;
            return (code == null ? event.getOrder() == null : code.equals(event.getOrder()))
                    && payload.equals(event.getValue())
                    && priority.equals(event.getPriority());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with the multiplier 1000003. A null code XORs in 0, so h$ is
        // still 1000003 after the code step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + code
                + ", payload=" + payload
                + ", priority=" + priority
                + "}";
    }
}
