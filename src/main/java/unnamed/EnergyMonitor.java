/*
 * Contract for subscribing a listener to energy-rate notifications, returning a cancellable
 * handle.
 */
package unnamed;

public interface EnergyMonitor {
    interface Listener {
        void onValue(double joulesPerSecond);
        void onDelta(double joulesPerSecond);
        void onCleared();
    }


    Cancellable subscribe(EnergyMonitor.Listener listener);
}
