/*
 * Resolves a data view key to a DataView2 by comparing it, in order, with the default-mode session
 * ids for indices 0 through 7. Each index is paired with one fixed data type whose key is
 * returned. The first match wins, and a key that matches none of them throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataViewKeyResolver2 implements DataKeyResolverContract {

    public static final DataViewKeyResolver2 instance = new DataViewKeyResolver2();

    @Override
    public DataView2 create(DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        DataView2 key;
        SessionIds keyKeys = SessionIds.INSTANCE;
        SessionIds.SessionMode mode = SessionIds.SessionMode.Default;
        // Each branch builds a fresh id with toSessionId and compares with equals, so matching
        // depends on value equality, not identity. For example, a key equal to toSessionId(3,
        // Default) yields HeartRateDataType's key.
        if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(0, mode))) {
            key = ElapsedTimeItem.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(1, mode))) {
            key = DistanceDataType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(2, mode))) {
            key = SplitMetricOption.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(3, mode))) {
            key = HeartRateDataType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(4, mode))) {
            key = CadenceDataType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(5, mode))) {
            key = PowerWattsMetric.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(6, mode))) {
            key = StepCountDataType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(7, mode))) {
            key = MetricOption.INSTANCE.getKey();
        } else {
            // A key matching none of the eight ids fails here, with the key in the message, so
            // there is no fallback value.
            throw new IllegalStateException(Intrinsics.stringPlus("Unknown key: ", dataViewKey).toString());
        }

        return key;
    }
}
