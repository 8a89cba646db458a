package unnamed;

public interface ScopeFactory
{
    SoundPreferencesViewModel create(final SoundPreferencesViewModel.SoundPreferencesListener soundPreferencesListener);
}
