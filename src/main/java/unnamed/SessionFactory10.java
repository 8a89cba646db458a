/*
 * Factory that creates an AuthNavigation from a flow listener and navigation options.
 */
package unnamed;

public interface SessionFactory10 {
    AuthNavigation create(AuthNavigation.AuthFlowListener listener, NavOptions options);
}
