/*
 * Keeps one shared reader that looks up string flags through the content resolver. The reader is
 * created on the first getInstance call. If the read permission is granted then, it registers a
 * content observer and reads through the context. Otherwise it holds no context, and every read
 * returns null. reset unregisters the observer and clears the instance, so the next getInstance
 * checks the permission again.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

public final class GservicesReader implements GservicesLookup {
  /**
   * Read and written only under the class lock, in getInstance and reset.
   */
  public static GservicesReader instance = null;
  public final Context context;
  public final ContentObserver observer;

  public GservicesReader(Context context) {
    this.context = context;
    this.observer = new GservicesObserver(this, null);
    // Passing true also notifies the observer of changes under descendant URIs.
    context.getContentResolver().registerContentObserver(DeviceFlags.CONTENT_URI, true, observer);
  }

  /**
   * Used when the permission is missing: with no context and no observer, reads return null and
   * reset has nothing to unregister.
   */
  public GservicesReader() {
    this.context = null;
    this.observer = null;
  }

  public static synchronized void reset() {
    if(instance != null && instance.context != null && instance.observer != null) {
      instance.context.getContentResolver().unregisterContentObserver(instance.observer);
    }

    instance = null;
  }

  public synchronized static GservicesReader getInstance(Context context) {
    if(instance == null) {
      // checkSelfPermission returns 0 when the permission is granted.
      instance = PermissionUtils.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new GservicesReader(context) : new GservicesReader();
    }

    return instance;
  }

  @Override
  public final String readGservice(String id) {
    if (this.context == null) {
      return null;
    } else {
      try {
        return ExecutionHelper.execute(() -> DeviceFlags.getString(context.getContentResolver(), id, null));
      } catch (IllegalStateException | SecurityException | NullPointerException e) {
        String idText = String.valueOf(id);
        Log.e("GservicesLoader", idText.length() != 0?"Unable to read GServices for: ".concat(idText):new String("Unable to read GServices for: "), e);
        return null;
      }
    }
  }
}
