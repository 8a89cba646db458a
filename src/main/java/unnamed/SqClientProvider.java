/*
 * Supplier that builds a new SqClient on each get call. At that moment it pulls the context,
 * storage configuration, clock and network from its four injected suppliers.
 */
package unnamed;

import android.content.Context;

public final class SqClientProvider implements ValueSupplier2 {
    public final ValueSupplier2<Context> contextProvider;
    public final ValueSupplier2<PackFileStorage> configProvider;
    public final ValueSupplier2<Clock> clockProvider;
    public final ValueSupplier2<Network> networkProvider;

    @Override
    public final Object get() {
        // contextProvider is cast to ContextSupplier and read through getContext, so any other
        // ValueSupplier2 placed there fails with a ClassCastException.
        return new SqClient(((ContextSupplier) this.contextProvider).getContext(), this.configProvider.get(), this.clockProvider.get(), this.networkProvider.get());
    }

    public SqClientProvider(ValueSupplier2<Context> contextProvider, ValueSupplier2<PackFileStorage> configProvider, ValueSupplier2<Clock> clockProvider, ValueSupplier2<Network> networkProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.networkProvider = networkProvider;
    }
}
