/*
 * Exposes an androidx.lifecycle.c object through getLifecycle.
 */
package unnamed;

public interface LifecycleOwnerProvider {
    androidx.lifecycle.c getLifecycle();
}
