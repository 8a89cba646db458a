/*
 * Feature flag backed by a boolean that defaults to false, created once in a static initializer
 * from a package-scoped flag source and read again on every isEnabled call.
 */
package unnamed;

public final class SyntheticDataMitigation implements FeatureFlag {
  public static final Flag<Boolean> syntheticDataMitigationFlag;

  static {
    syntheticDataMitigationFlag = new FlagFactory(PhenotypeUris.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.collection.synthetic_data_mitigation", false);
  }

  @Override // unnamed.FeatureFlag
  public final boolean isEnabled() {
    return syntheticDataMitigationFlag.get();
  }
}
