/*
 * Single-method callback that is handed a BasePendingResult of any result type.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface PendingResultCallback2 {

    void onResultReady(BasePendingResult<?> result);
}
