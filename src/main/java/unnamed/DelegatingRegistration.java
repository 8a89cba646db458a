/*
 * Adapts a FreeSessionNavigatorFactory to RequestFactory6. Each createRequest call passes its
 * listener straight to the delegate's createSession and returns the Subscription built there.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Creates registrations by delegating to a {@link FreeSessionNavigatorFactory}.
 */
public final class DelegatingRegistration implements RequestFactory6 {

    @NotNull
    public final FreeSessionNavigatorFactory delegate;

    public DelegatingRegistration(@NotNull final FreeSessionNavigatorFactory delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public Subscription createRequest(@NotNull final Subscription.Listener listener) {
        return delegate.createSession(listener);
    }
}
