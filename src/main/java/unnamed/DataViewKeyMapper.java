/*
 * Maps a DataViewKey to a DataView2 by comparing it with the session ids 0 through 7 built in
 * Default mode, and returns the key of the matching singleton data type. A key equal to none of
 * those eight raises an IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataViewKeyMapper implements DataKeyResolverContract {
    public static final DataViewKeyMapper INSTANCE = new DataViewKeyMapper();

    @Override
    public DataView2 create(DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        SessionIds keys = SessionIds.INSTANCE;
        SessionIds.SessionMode mode = SessionIds.SessionMode.Default;
        DataView2 key;
        // Candidates are compared by equality in order, so a key equal to toSessionId(3, Default)
        // yields HeartRateDataType's key.
        if (Intrinsics.areEqual(dataViewKey, keys.toSessionId(0, mode))) {
            key = ElapsedTimeItem.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keys.toSessionId(1, mode))) {
            key = DistanceDataType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keys.toSessionId(2, mode))) {
            key = SplitMetricOption.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keys.toSessionId(3, mode))) {
            key = HeartRateDataType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keys.toSessionId(4, mode))) {
            key = CadenceDataType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keys.toSessionId(5, mode))) {
            key = PowerWattsMetric.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keys.toSessionId(6, mode))) {
            key = StepCountDataType.INSTANCE.getKey();
        } else {
            // Id 7 is checked last; anything else fails, and the message includes the key's string
            // form.
            if (!Intrinsics.areEqual(dataViewKey, keys.toSessionId(7, mode))) {
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown key: ", dataViewKey).toString());
            }

            key = MetricOption.INSTANCE.getKey();
        }

        return key;
    }
}
