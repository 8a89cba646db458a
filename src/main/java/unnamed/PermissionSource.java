package unnamed;

public interface PermissionSource {
   Observable2<PermissionSource.PermissionStatus> observePermission();

   public static enum PermissionStatus {
      NotGranted,
      Granted,
      PermanentlyDenied;
   }
}
