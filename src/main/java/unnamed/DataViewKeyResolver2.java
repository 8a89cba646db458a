package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the eight Default-mode session data view keys, indices 0 to 7, to data type keys.
 */
public final class DataViewKeyResolver2 implements DataKeyResolverContract {

    public static final DataViewKeyResolver2 instance = new DataViewKeyResolver2();

    @Override
    public DataKey create(DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        DataKey key;
        SessionIds keyKeys = SessionIds.INSTANCE;
        SessionIds.SessionMode mode = SessionIds.SessionMode.Default;
        // Each index is compared by equality in turn, and the first match wins.
        if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(0, mode))) {
            key = ElapsedTimeType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(1, mode))) {
            key = TotalDistanceType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(2, mode))) {
            key = PaceType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(3, mode))) {
            key = HeartRateType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(4, mode))) {
            key = CadenceType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(5, mode))) {
            key = PowerType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(6, mode))) {
            key = StrokeCountType.INSTANCE.getKey();
        } else if (Intrinsics.areEqual(dataViewKey, keyKeys.toSessionId(7, mode))) {
            key = CaloriesType.INSTANCE.getKey();
        } else {
            // Any other key throws, including the same indices in another SessionMode. The message
            // contains the key.
            throw new IllegalStateException(Intrinsics.stringPlus("Unknown key: ", dataViewKey).toString());
        }

        return key;
    }
}
