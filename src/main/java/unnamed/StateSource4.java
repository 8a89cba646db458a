package unnamed;

/**
 * Exposes the battery level state, wrapped in an Option.
 */
public interface StateSource4 {
   Observable2<Option<BatteryLevel>> getStateFlow();
}
