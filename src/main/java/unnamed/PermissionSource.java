/*
 * Exposes a stream of permission status changes: not granted, granted or permanently denied.
 */
package unnamed;

import io.reactivex.Observable;

public interface PermissionSource {
   Observable<PermissionSource.PermissionStatus> observePermission();

   public static enum PermissionStatus {
      NotGranted,
      Granted,
      PermanentlyDenied;
   }
}
