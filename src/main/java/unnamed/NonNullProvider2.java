/*
 * Provider whose get calls DependencyModule.provideDependency on every call and checks the result
 * against null. create hands out the single instance in SingletonHolder, which is built when that
 * holder class is first loaded.
 */
package unnamed;

public final class NonNullProvider2 implements TypedDelegate<Dependency> {
  public static NonNullProvider2 create() {
    return SingletonHolder.getInstance();
  }

  public static Dependency provideNonNull() {
    return ProviderChecks.checkNotNull(DependencyModule.provideDependency(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dependency get() {
    return provideNonNull();
  }

  public static final class SingletonHolder {
    public static final NonNullProvider2 INSTANCE = new NonNullProvider2();

    public static NonNullProvider2 getInstance() {
      return INSTANCE;
    }
  }
}
