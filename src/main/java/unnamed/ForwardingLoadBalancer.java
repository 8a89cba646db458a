/*
 * Base for load balancers that wrap another one. Each of b, c, d and the deprecated e forwards its
 * argument unchanged to the delegate, which is fixed when the object is built. toString shows that
 * delegate, and subclasses override single methods to change what they do.
 */
package unnamed;

/**
 * A {@link LoadBalancer} that passes every call on to a delegate.
 */
public abstract class ForwardingLoadBalancer extends LoadBalancer {
  public final LoadBalancer delegate;

  public ForwardingLoadBalancer(LoadBalancer delegate) {
    Preconditions3.checkNotNull(delegate, "delegate can not be null");
    this.delegate = delegate;
  }

  @Override
  public void b() {
    delegate.b();
  }

  @Override
  public void c() {
    delegate.c();
  }

  @Override
  public void d(LoadBalancer.e resolvedAddresses) {
    delegate.d(resolvedAddresses);
  }

  @Override
  @Deprecated
  public void e(LoadBalancer.f error) {
    delegate.e(error);
  }

  @Override
  public String toString() {
    return MimeUtil.toStringHelper(this)
            .add("delegate", delegate)
            .toString();
  }
}
