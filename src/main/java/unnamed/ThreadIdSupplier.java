/*
 * Singleton whose a() returns Timing.f() cast to int, boxed as an Integer.
 */
package unnamed;

public final class ThreadIdSupplier implements c49 {
  public static final ThreadIdSupplier INSTANCE = new ThreadIdSupplier();

  @Override
  public final Object a() {
    Key<Long> flag = FeatureFlag2.b;
    return (int) Timing.f();
  }
}
