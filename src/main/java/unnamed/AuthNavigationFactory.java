/*
 * Builds an AuthNavigation that reports to the given flow listener.
 */
package unnamed;

public interface AuthNavigationFactory {
  AuthNavigation create(AuthNavigation.AuthFlowListener flowListener);
}
