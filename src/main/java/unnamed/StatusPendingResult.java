/*
 * Pending result whose failed outcome is the Status itself: createFailedResult returns the given
 * status unchanged, so callers receive that Status as the ApiResult.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(@RecentlyNonNull LooperProvider looperProvider) {
        super(looperProvider);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    @RecentlyNonNull
    public ApiResult createFailedResult(@RecentlyNonNull Status status) {
        return status;
    }
}
