package unnamed;

public interface ProfileSource {

    /**
     * Emits an Option, so an absent profile arrives as a value instead of no emission.
     */
    Observable<Option<DetailGraph>> observeProfiles();
}
