package unnamed;

public interface SessionFactory9 {
  /**
   * Creates an AuthNavigation reporting to the given flow listener.
   */
  AuthNavigation create(AuthNavigation.AuthFlowListener flowListener);
}
