/*
 * Provider that builds a new WorkoutSession on every get from the context and settings read from
 * two injected providers. create and newInstance are static entry points to the same construction.
 */
package unnamed;

import android.content.Context;

public final class SessionProviderFactory implements ax1<WorkoutSession> {
  public final km4<Context> contextProvider;

  public final km4<SessionSettings> sessionConfigProvider;

  public SessionProviderFactory(km4<Context> contextProvider,
      km4<SessionSettings> sessionConfigProvider) {
    this.contextProvider = contextProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  public static SessionProviderFactory create(km4<Context> contextProvider,
      km4<SessionSettings> sessionConfigProvider) {
    return new SessionProviderFactory(contextProvider, sessionConfigProvider);
  }

  public static WorkoutSession newInstance(Context context, Object sessionConfig) {
    // sessionConfig is typed as Object and cast, so passing anything other than SessionSettings
    // throws ClassCastException.
    return new WorkoutSession(context, (SessionSettings) sessionConfig);
  }

  @Override
  public WorkoutSession get() {
    return newInstance(contextProvider.get(), sessionConfigProvider.get());
  }
}
