package unnamed;

import io.reactivex.Single;

/** Reads whether one runtime permission is granted. */
public interface DetailsItem {
    Single<PermissionResult> checkPermission(String permission);
}
