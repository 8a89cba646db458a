/*
 * Checks permissions by name, by pid and name, or by Permission object; CheckerFactory builds a
 * checker from a Request and Settings.
 */
package unnamed;

public interface PermissionChecker2 {
    boolean isAllowed(String permission);

    boolean checkPermission(int pid, String permission);

    boolean isGranted(Permission permission);

    interface CheckerFactory {
        PermissionChecker2 create(Request connectedRower, Settings session);
    }
}
