/*
 * Stateless singleton Supplier whose getCurrentTime returns ConfigValues.currentTime() as an
 * untyped Object.
 */
package unnamed;

public final class ClockSupplier implements Supplier {
  public static final ClockSupplier INSTANCE = new ClockSupplier();

  @Override
  public final Object getCurrentTime() {
    ConfigFlag<Long> flag = ConfigFlags.longFlag;
    return ConfigValues.currentTime();
  }
}
