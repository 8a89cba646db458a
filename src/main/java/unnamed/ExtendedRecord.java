/*
 * Metric record that also carries a name, a unit, a duration in milliseconds and a count, all
 * fixed at construction.
 */
package unnamed;

public final class ExtendedRecord extends MetricRecord {
    public final String name;
    public final String unit;
    public final long durationMillis;
    public final int count;

    /**
     * type and value go to MetricRecord. validAmount is stored as count, utcTimestamp as
     * durationMillis, id as name, and uuid as unit.
     */
    public ExtendedRecord(int type, String value, int validAmount, long utcTimestamp, String id, String uuid, long utcLastSync) {
        super(type, value);
        this.count = validAmount;
        this.durationMillis = utcTimestamp;
        this.name = id;
        this.unit = uuid;
    }
}
