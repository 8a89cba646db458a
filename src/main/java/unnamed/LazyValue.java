/*
 * Holds a value computed on first read. The InstanceHolder.instance sentinel marks the value as
 * unset, and getValue runs the initializer once and caches the result.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements ValueHolder2<T>, Serializable {
    public Function0<? extends T> _initializer;
    public Object _value;

    public LazyValue(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this._initializer = initializer;
        this._value = InstanceHolder.instance;
    }

    public boolean isInitialized() {
        return this._value != InstanceHolder.instance;
    }

    @Override
    public T getValue() {
        Object value;
        Object object = this._value;
        InstanceHolder instanceHolder = InstanceHolder.instance;
        if (object == instanceHolder) {
            Function0<? extends T> function0 = this._initializer;
            Intrinsics.checkNotNull(function0);
            value = function0.invoke();
            this._value = value;
            // Dropping the initializer releases whatever it captured; the sentinel check means it
            // is never needed again.
            this._initializer = null;
        } else {
            value = object;
        }
        return (T)value;
    }

    @Override
    public String toString() {
        // Checks isInitialized first, so printing never runs the initializer.
        String result = this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
        return result;
    }
}
