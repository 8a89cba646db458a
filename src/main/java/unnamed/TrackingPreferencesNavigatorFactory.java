package unnamed;

/**
 * Makes the screen where the tracked variables are switched on and off.
 */
public interface TrackingPreferencesNavigatorFactory {
    PreferencesViewModel create(PreferencesViewModel.Listener listener);
}
