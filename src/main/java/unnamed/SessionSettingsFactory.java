/*
 * Factory that builds a new SessionSettings on each get call from a Context and two Clock
 * instances taken from its providers.
 */
package unnamed;

import android.content.Context;

public final class SessionSettingsFactory implements InstanceFactory<SessionSettings> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Clock> firstExecutorProvider;
    public final InstanceProvider<Clock> secondExecutorProvider;

    public SessionSettingsFactory(InstanceProvider<Context> contextProvider, InstanceProvider<Clock> firstExecutorProvider, InstanceProvider<Clock> secondExecutorProvider) {
        this.contextProvider = contextProvider;
        this.firstExecutorProvider = firstExecutorProvider;
        this.secondExecutorProvider = secondExecutorProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static SessionSettingsFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<Clock> firstExecutorProvider, InstanceProvider<Clock> secondExecutorProvider) {
        return new SessionSettingsFactory(contextProvider, firstExecutorProvider, secondExecutorProvider);
    }

    /**
     * Argument order matters: the two clocks are passed to SessionSettings in the order given,
     * first then second.
     */
    public static SessionSettings newInstance(Context context, Clock clock, Clock clock2) {
        return new SessionSettings(context, clock, clock2);
    }

    /**
     * The providers are queried on every call, so each SessionSettings receives whatever instances
     * they return at that moment, with the first clock from firstExecutorProvider and the second
     * from secondExecutorProvider.
     */
    @Override
    public SessionSettings get() {
        return newInstance(this.contextProvider.get(), this.firstExecutorProvider.get(), this.secondExecutorProvider.get());
    }
}
