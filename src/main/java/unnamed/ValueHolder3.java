/*
 * Interface for a holder of one value, with a companion factory whose of method wraps a non-null
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ValueHolder3 {
    Factory Companion = Factory.INSTANCE;

    Object getValue();

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final ValueHolder3 of(Object value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // A null value throws before anything is built; otherwise the value is wrapped in a
            // new TestDeviceId.
            return new TestDeviceId(value);
        }
    }
}
