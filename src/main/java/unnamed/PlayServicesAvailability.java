/*
 * Singleton facade over PlayServicesUtil that checks Play services availability and turns error
 * codes into user resolution intents. Codes 1 and 2 lead to an intent for the services package
 * tagged with caller details, and code 3 to a plain package intent. Any other code gives null,
 * which the PendingIntent variants pass through.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PlayServicesAvailability {

  /**
   * Used both in the resolution tag and as the minimum version for the plain availability code
   * check.
   */
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = PlayServicesUtil.VERSION_CODE;

  public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

  public static PlayServicesAvailability getInstance() {
    return INSTANCE;
  }

  public int isGooglePlayServicesAvailable(Context context) {
    return PlayServicesUtil.getAvailability(context);
  }

  public Intent getErrorResolutionIntent(Context context, int errorCode, String service) {
    switch (errorCode) {
      case 1:
      case 2:
        // A device-specific intent takes priority when the context is known and DeviceInfo asks
        // for one.
        if ((context != null) && DeviceInfo.needsDeviceIntent(context)) {
          return ResolutionIntents.deviceIntent();
        }
        // The tag is gcore_ and the version, then the service, the package name and the app
        // version code, separated by dashes; each missing part stays empty, so a null context and
        // an empty service give gcore_, the version, then three dashes.
        StringBuilder sb = new StringBuilder();
        sb.append("gcore_");
        sb.append(GOOGLE_PLAY_SERVICES_VERSION_CODE);
        sb.append("-");
        if (!TextUtils.isEmpty(service)) {
          sb.append(service);
        }
        sb.append("-");
        if (context != null) {
          sb.append(context.getPackageName());
        }
        sb.append("-");
        if (context != null) {
          try {
            // Looks up this app's own package info; if the package cannot be found, the tag simply
            // ends after the last dash.
            sb.append(PackageWrappers.of(context).getPackageInfo(context.getPackageName(), 0).versionCode);
          } catch (PackageManager.NameNotFoundException e) {
            // the version code is left out
          }
        }
        return ResolutionIntents.packageIntentWithTag("com.google.android.gms", sb.toString());
      case 3:
        return ResolutionIntents.packageIntent("com.google.android.gms");
    }
    return null;
  }

  public PendingIntent getErrorResolutionPendingIntent(
          Context context, int errorCode, int requestCode) {
    return getErrorResolutionPendingIntent(context, errorCode, requestCode, null);
  }

  public PendingIntent getErrorResolutionPendingIntent(
          Context context, int errorCode, int requestCode, String service) {
    Intent intent = getErrorResolutionIntent(context, errorCode, service);
    if (intent == null) {
      return null;
    }
    // FLAG_UPDATE_CURRENT makes an existing pending intent with the same request code take this
    // intent's extras.
    return PendingIntents.getActivity(
            context, requestCode, intent, PendingIntents.DEFAULT_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public String getErrorString(int errorCode) {
    return PlayServicesUtil.getErrorString(errorCode);
  }

  public int getGooglePlayServicesAvailabilityCode(Context context) {
    return getAvailabilityWithMinVersion(context, PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
  }

  public int getAvailabilityWithMinVersion(Context context, int minVersion) {
    int result = PlayServicesUtil.getAvailabilityForVersion(context, minVersion);
    // An availability result that PlayServicesUtil judges invalid for this context is replaced by
    // 18.
    if (PlayServicesUtil.isServiceInvalid(context, result)) {
      return 18;
    }
    return result;
  }

  public boolean isUserResolvableError(int errorCode) {
    return PlayServicesUtil.isUserResolvableError(errorCode);
  }

  public void ensurePlayServicesAvailable(Context context, int minApkVersion)
          throws AvailabilityException, AvailabilityCheckException {
    PlayServicesUtil.ensureAvailable(context, minApkVersion);
  }

}
