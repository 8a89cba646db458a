/*
 * Holds one shared heart-rate MetricType and a getter returning it.
 */
package unnamed;

public final class HeartRateTypes
{
    public static final MetricType heartRateType = new MetricType("heart_rate");

    public static final MetricType getHeartRateType()
    {
        return heartRateType;
    }
}
