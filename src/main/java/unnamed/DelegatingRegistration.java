package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Creates registrations by delegating to a {@link RegistrationSource}.
 */
public final class DelegatingRegistration implements RequestFactory6 {

    @NotNull
    public final RegistrationSource delegate;

    public DelegatingRegistration(@NotNull final RegistrationSource delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Every request is a fresh registration from the delegate, and the listener is passed through
     * unchanged.
     */
    @Override
    @NotNull
    public Registration createRequest(@NotNull final Registration.Listener listener) {
        return delegate.register(listener);
    }
}
