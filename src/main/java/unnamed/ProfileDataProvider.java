/*
 * Supplier that builds a new ProfileData2 on every get by pulling, in order, from suppliers of
 * session storage, the profile repository and the update-flag store.
 */
package unnamed;

public final class ProfileDataProvider implements ValueSupplier2 {
    public final ValueSupplier2<PackFileStorage> sessionProvider;
    public final ValueSupplier2<ProfileRepository> profileProvider;
    public final ValueSupplier2<UpdateFlagStore> unitsProvider;

    public ProfileDataProvider(ValueSupplier2<PackFileStorage> sessionProvider, ValueSupplier2<ProfileRepository> profileProvider,
                               ValueSupplier2<UpdateFlagStore> unitsProvider) {
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.unitsProvider = unitsProvider;
    }

    @Override
    public final Object get() {
        return new ProfileData2(sessionProvider.get(), profileProvider.get(), unitsProvider.get());
    }
}
