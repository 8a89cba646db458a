/*
 * Weak reference to a Throwable that can serve as a hash key, and it joins the given queue once
 * the referent is cleared. Two references are equal only when they have the same class, the same
 * stored identity hash and the same referent.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(Objects.requireNonNull(throwable, "The referent cannot be null"), queue);
        // The hash is captured at construction so that hashCode stays stable after the referent is
        // collected.
        this.identityHash = System.identityHashCode(throwable);
    }

    public final boolean equals(Object object) {
        if (object != null && object.getClass() == ThrowableWeakReference.class) {
            if (this == object) {
                return true;
            } else {
                ThrowableWeakReference that = (ThrowableWeakReference) object;
                // Once both referents are cleared, get() returns null on each, so two cleared
                // references with the same stored hash compare equal.
                return this.identityHash == that.identityHash && this.get() == that.get();
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.identityHash;
    }
}
