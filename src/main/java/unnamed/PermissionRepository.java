package unnamed;

public interface PermissionRepository {
	Observable2<PermissionRepository.PermissionState> observeState();

	public static enum PermissionState {
		Denied,
		Granted;

		public static final PermissionState[] getAll() {
			return new PermissionState[]{Denied, Granted};
		}
	}
}
