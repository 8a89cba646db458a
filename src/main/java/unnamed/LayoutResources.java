/*
 * Holds a single layout resource id, assigned once in a static initializer.
 */
package unnamed;

public final class LayoutResources {
  public static final int contentLayoutRes;

  static {
    contentLayoutRes = 2131624316;
  }
}
