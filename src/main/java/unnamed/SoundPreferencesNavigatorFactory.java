/*
 * Makes a sound preferences view model that reports to the given listener.
 */
package unnamed;

public interface SoundPreferencesNavigatorFactory
{
    SoundPreferencesViewModel create(final SoundPreferencesViewModel.SoundPreferencesListener soundPreferencesListener);
}
