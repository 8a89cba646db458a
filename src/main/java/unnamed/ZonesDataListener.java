/*
 * Callback that is handed a LottieComposition through onData.
 */
package unnamed;

public interface ZonesDataListener {
	void onData(LottieComposition composition);
}
