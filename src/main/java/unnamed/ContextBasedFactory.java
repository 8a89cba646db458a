/*
 * Supplies an IStorageService chosen at call time from two providers, depending on whether a local
 * testing directory is found for the supplied context.
 */
package unnamed;

import android.content.Context;

public final class ContextBasedFactory implements ValueSupplier2 {
    public final ValueSupplier2<Context> contextProvider;
    public final ValueSupplier2<Repository> repositoryProvider;
    public final ValueSupplier2<Settings> settingsProvider;

    public ContextBasedFactory(ValueSupplier2<Context> contextProvider2, ValueSupplier2<Repository> repositoryProvider2, ValueSupplier2<Settings> settingsProvider2) {
        this.contextProvider = contextProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.settingsProvider = settingsProvider2;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException unless contextProvider is a ContextSupplier.
        Context context = ((ContextSupplier) contextProvider).getContext();
        ValueProvider3<Repository> repositoryProvider2 = Providers.of(repositoryProvider);
        ValueProvider3<Settings> settingsProvider2 = Providers.of(settingsProvider);
        // A null testing directory selects the repository provider, and any non-null one selects
        // the settings provider; the chosen object must be an IStorageService or the cast throws.
        IStorageService storageService = (IStorageService) (LocalTestingConfig.getLocalTestingDir(context) == null ? repositoryProvider2.get() : settingsProvider2.get());
        // Fails with an exception instead of returning null.
        Preconditions.checkNotNull(storageService);
        return storageService;
    }
}
