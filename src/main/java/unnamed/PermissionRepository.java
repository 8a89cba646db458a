/*
 * Exposes permission state as an RxJava Observable of Denied or Granted. getAll returns a new
 * array of both values on each call.
 */
package unnamed;

import io.reactivex.Observable;

public interface PermissionRepository {
	Observable<PermissionRepository.PermissionState> observeState();

	public static enum PermissionState {
		Denied,
		Granted;

		public static final PermissionState[] getAll() {
			return new PermissionState[]{Denied, Granted};
		}
	}
}
