/*
 * Static flags that always report legacy mode and the simulator as disabled.
 */
package unnamed;

public final class FeatureFlags5 {

	public static boolean isLegacyModeEnabled() {
		return false;
	}

	public static boolean isSimulatorEnabled() {
		return false;
	}
}
