package unnamed;

/**
 * Single-method hook that takes a call chain and returns the resulting intercepted call.
 */
public interface Interceptor {
    public InterceptedCall intercept(InterceptedCall.Chain chain);
}
