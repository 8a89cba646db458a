/*
 * Creates AuthNavigation objects for an auth flow listener, with or without NavOptions.
 */
package unnamed;

public interface ItemFactory {
    AuthNavigation create(AuthNavigation.AuthFlowListener authFlowListener, NavOptions navOptions);

    AuthNavigation createDefault(AuthNavigation.AuthFlowListener authFlowListener);
}
