package unnamed;

/**
 * UI that exposes grant-permission clicks as a stream.
 */
public interface GrantPermissionUi extends Lifecycle {
    Observable2<VoidResult> getGrantPermissionClicks();
}
