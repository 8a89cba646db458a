/*
 * Stateless singleton that turns a DataViewKey into a DataView2. It compares the key with the
 * session ids built for indexes 0 to 7 in Default mode and returns the key of the matching metric
 * type. Any other key throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataViewKeyResolver implements DataKeyResolverContract {

  public static final DataViewKeyResolver INSTANCE = new DataViewKeyResolver();

  @Override
  public DataView2 create(DataViewKey dataViewKey) {
    Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");

    SessionIds sessionIds = SessionIds.INSTANCE;
    SessionIds.SessionMode sessionMode = SessionIds.SessionMode.Default;

    DataView2 key;

    // The ids are rebuilt on every call and checked in index order; areEqual tolerates nulls and
    // the first match wins.
    if (Intrinsics.areEqual(dataViewKey, sessionIds.toSessionId(0, sessionMode))) {
      key = ElapsedTimeItem.INSTANCE.getKey();
    }
    else if (Intrinsics.areEqual(dataViewKey, sessionIds.toSessionId(1, sessionMode))) {
      key = StepCountDataType.INSTANCE.getKey();
    }
    else if (Intrinsics.areEqual(dataViewKey, sessionIds.toSessionId(2, sessionMode))) {
      key = SplitMetricOption.INSTANCE.getKey();
    }
    else if (Intrinsics.areEqual(dataViewKey, sessionIds.toSessionId(3, sessionMode))) {
      key = CadenceDataType.INSTANCE.getKey();
    }
    else if (Intrinsics.areEqual(dataViewKey, sessionIds.toSessionId(4, sessionMode))) {
      key = PowerDataType.INSTANCE.getKey();
    }
    else if (Intrinsics.areEqual(dataViewKey, sessionIds.toSessionId(5, sessionMode))) {
      key = PowerWattsMetric.INSTANCE.getKey();
    }
    else if (Intrinsics.areEqual(dataViewKey, sessionIds.toSessionId(6, sessionMode))) {
      key = ActiveTimeDataType.INSTANCE.getKey();
    }
    else if (Intrinsics.areEqual(dataViewKey, sessionIds.toSessionId(7, sessionMode))) {
      key = HeartRateDataType.INSTANCE.getKey();
    }
    else {
      // Message is "Unknown key: " followed by the key's string form, which helps spot a key built
      // with another mode or index.
      throw new IllegalStateException(
          Intrinsics.stringPlus("Unknown key: ", dataViewKey).toString());
    }

    return key;
  }
}
