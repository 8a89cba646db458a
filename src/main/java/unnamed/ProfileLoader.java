/*
 * Declares a loader whose load yields a Single carrying a Result4 of ProfileData.
 */
package unnamed;

import io.reactivex.Single;

public interface ProfileLoader {

    Single<Result4<ProfileData>> load();
}
