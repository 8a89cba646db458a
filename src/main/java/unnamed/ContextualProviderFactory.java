/*
 * Provider whose every get builds a new Network from the Context held by contextProvider. The cast
 * requires that provider to be a Holder.
 */
package unnamed;

import android.content.Context;

public final class ContextualProviderFactory implements Provider3 {
    public final Provider3<Context> contextProvider;

    public ContextualProviderFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((Holder) this.contextProvider).getValue();

        return new Network(context);
    }
}
