/*
 * Supplies the pick_first policy, always available at priority 5, and creates a new
 * PickFirstLoadBalancer for each helper.
 */
package unnamed;

import java.util.Map;

/**
 * A {@link LoadBalancerProvider} implementation that supplies {@link PickFirstLoadBalancer}.
 *
 * <p>No service config is required.
 */
public final class PickFirstLoadBalancerProvider extends LoadBalancerProvider {
  public static final int RESERVED = 0;

  @Override
  public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
    return new PickFirstLoadBalancer(helper);
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public int getPriority() {
    return 5;
  }

  @Override
  public String getPolicyName() {
    return "pick_first";
  }

  @Override
  public NameResolver.ConfigOrError parseLoadBalancingConfig(Map<String, ?> rawLoadBalancingPolicyConfig) {
    // The raw map is never read, so any config, including an empty one, yields the same fixed
    // placeholder config.
    return NameResolver.ConfigOrError.fromConfig("no service config");
  }
}
