/*
 * Holds two fixed resource id constants.
 */
package unnamed;

public final class ResourceIds11 {
  public static final int firstResourceId = 2131951661;

  public static final int secondResourceId = 2131952828;
}
