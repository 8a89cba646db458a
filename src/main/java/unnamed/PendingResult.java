/*
 * Abstract result handle whose only operation is registering a callback; that callback receives a
 * Google Play services Status.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends ApiResult> {
   public abstract void setResultCallback(@RecentlyNonNull ResultCallback callback);

   public interface ResultCallback {
      void onResult(@RecentlyNonNull Status status);
   }
}
