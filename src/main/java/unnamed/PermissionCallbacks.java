/*
 * Callbacks for a permission grant and a permission request outcome, each keyed by a
 * TransportContext and an int.
 */
package unnamed;

public interface PermissionCallbacks {
    void onPermissionGranted(TransportContext transportContext, int i);

    void onPermissionResult(TransportContext transportContext, int i, boolean z);
}
