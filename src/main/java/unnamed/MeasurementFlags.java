/*
 * Registers three flags with a FlagFactory built on the Phenotype content provider URI for the
 * measurement package, and keeps the redundant engagement removal boolean, which defaults to
 * false. check reads that flag's current value on each call.
 */
package unnamed;

public final class MeasurementFlags implements StateCheck {

  public static final Flag2<Boolean> REDUNDANT_ENGAGEMENT_REMOVAL_FLAG;

  static {
    FlagFactory flagFactory =
            new FlagFactory(Phenotype.getContentProviderUri("com.google.android.gms.measurement"));

    flagFactory.createBooleanFlag(
            "measurement.collection.efficient_engagement_reporting_enabled_2", true);

    REDUNDANT_ENGAGEMENT_REMOVAL_FLAG = flagFactory.createBooleanFlag(
            "measurement.collection.redundant_engagement_removal_enabled", false);

    flagFactory.createLongFlag(
            "measurement.id.collection.redundant_engagement_removal_enabled", 0L);
  }

  @Override
  public final boolean check() {
    return REDUNDANT_ENGAGEMENT_REMOVAL_FLAG.get().booleanValue();
  }
}
