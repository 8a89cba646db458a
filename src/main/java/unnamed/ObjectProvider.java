/*
 * Supplier that creates a new UpdateFlagStore on every get. getInstance comes from
 * ObjectProviderHolder.
 */
package unnamed;

public final class ObjectProvider implements ValueSupplier2 {
  public static ObjectProvider getInstance() {
    return ObjectProviderHolder.instance();
  }

  @Override
  public final Object get() {
    return new UpdateFlagStore();
  }
}
