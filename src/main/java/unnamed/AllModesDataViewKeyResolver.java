/*
 * Resolves a session slot key to the key of the data type shown in that slot. Four immutable
 * tables are built once in the static initializer from SessionIds.toSessionId(index, mode), and
 * create searches them in a fixed order: default, performance, fitness, focus. The first table
 * that holds the key wins, so if slot ids of two modes were ever equal, the earlier mode's entry
 * would be returned. A key found in no table throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Maps each session slot key to its data view. There is one table of eight slots per session mode.
 */
public final class AllModesDataViewKeyResolver implements DataKeyResolverContract {
    /**
     * Stateless singleton; all lookup data sits in the static tables.
     */
    public static final AllModesDataViewKeyResolver INSTANCE = new AllModesDataViewKeyResolver();

    /**
     * Assigned only in the static initializer, so the tables are filled before create can be
     * called.
     */
    public static final Map<DataViewKey, DataView2> defaultProviders;
    public static final Map<DataViewKey, DataView2> performanceProviders;
    public static final Map<DataViewKey, DataView2> fitnessProviders;
    public static final Map<DataViewKey, DataView2> focusProviders;

    @Override
    public DataView2 create(DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        DataView2 result = defaultProviders.get(dataViewKey);
        if (result == null) {
            result = performanceProviders.get(dataViewKey);
            if (result == null) {
                result = fitnessProviders.get(dataViewKey);
                if (result == null) {
                    result = focusProviders.get(dataViewKey);
                    if (result == null) {
                        // stringPlus appends the key's string form to the prefix, so the message
                        // shows which key was asked for.
                        throw new IllegalStateException(Intrinsics.stringPlus("Unknown key: ", dataViewKey).toString());
                    }
                }
            }
        }
        return result;
    }

    static {
        // Default mode covers slots 0 to 7. Each pair links the id of slot n in this mode to a
        // data type's key. Cadence and current interval do not appear here.
        Pair[] pair4Array = new Pair[8];
        // The same SessionIds instance builds the slot ids of all four tables.
        SessionIds ids = SessionIds.INSTANCE;
        SessionIds.SessionMode sessionMode = SessionIds.SessionMode.Default;
        pair4Array[0] = TuplesKt.to(ids.toSessionId(0, sessionMode), ElapsedTimeItem.INSTANCE.getKey());
        pair4Array[1] = TuplesKt.to(ids.toSessionId(1, sessionMode), StepCountDataType.INSTANCE.getKey());
        pair4Array[2] = TuplesKt.to(ids.toSessionId(2, sessionMode), SplitMetricOption.INSTANCE.getKey());
        pair4Array[3] = TuplesKt.to(ids.toSessionId(3, sessionMode), DistanceDataType.INSTANCE.getKey());
        // ActiveTimeDataType is the one type placed in all four modes, at slots 4, 6, 6 and 5. The
        // tables map many slot keys to one data type key, so they cannot be read backwards.
        pair4Array[4] = TuplesKt.to(ids.toSessionId(4, sessionMode), ActiveTimeDataType.INSTANCE.getKey());
        pair4Array[5] = TuplesKt.to(ids.toSessionId(5, sessionMode), HeartRateDataType.INSTANCE.getKey());
        pair4Array[6] = TuplesKt.to(ids.toSessionId(6, sessionMode), PowerWattsMetric.INSTANCE.getKey());
        pair4Array[7] = TuplesKt.to(ids.toSessionId(7, sessionMode), PowerDataType.INSTANCE.getKey());
        // mapOf keeps the last pair when two first elements are equal, so each slot id must be
        // unique.
        defaultProviders = MapsKt.mapOf(pair4Array);

        // Performance mode uses the same eight slot indices with its own order of types. Elapsed
        // time and distance are absent.
        Pair[] pair4Array2 = new Pair[8];
        // Same slot indices 0 to 7 as the default table. The tables stay apart because the mode is
        // part of each slot id.
        SessionIds.SessionMode sessionMode2 = SessionIds.SessionMode.Performance;
        pair4Array2[0] = TuplesKt.to(ids.toSessionId(0, sessionMode2), SplitMetricOption.INSTANCE.getKey());
        pair4Array2[1] = TuplesKt.to(ids.toSessionId(1, sessionMode2), HeartRateDataType.INSTANCE.getKey());
        pair4Array2[2] = TuplesKt.to(ids.toSessionId(2, sessionMode2), CurrentIntervalType.INSTANCE.getKey());
        pair4Array2[3] = TuplesKt.to(ids.toSessionId(3, sessionMode2), PowerDataType.INSTANCE.getKey());
        pair4Array2[4] = TuplesKt.to(ids.toSessionId(4, sessionMode2), PowerWattsMetric.INSTANCE.getKey());
        pair4Array2[5] = TuplesKt.to(ids.toSessionId(5, sessionMode2), StepCountDataType.INSTANCE.getKey());
        pair4Array2[6] = TuplesKt.to(ids.toSessionId(6, sessionMode2), ActiveTimeDataType.INSTANCE.getKey());
        pair4Array2[7] = TuplesKt.to(ids.toSessionId(7, sessionMode2), CadenceDataType.INSTANCE.getKey());
        performanceProviders = MapsKt.mapOf(pair4Array2);

        // Fitness mode leaves out elapsed time and the power data type.
        Pair[] pair4Array3 = new Pair[8];
        // Each mode shows eight of the ten data types used across the four tables.
        SessionIds.SessionMode sessionMode3 = SessionIds.SessionMode.Fitness;
        pair4Array3[0] = TuplesKt.to(ids.toSessionId(0, sessionMode3), DistanceDataType.INSTANCE.getKey());
        pair4Array3[1] = TuplesKt.to(ids.toSessionId(1, sessionMode3), StepCountDataType.INSTANCE.getKey());
        pair4Array3[2] = TuplesKt.to(ids.toSessionId(2, sessionMode3), CadenceDataType.INSTANCE.getKey());
        pair4Array3[3] = TuplesKt.to(ids.toSessionId(3, sessionMode3), PowerWattsMetric.INSTANCE.getKey());
        pair4Array3[4] = TuplesKt.to(ids.toSessionId(4, sessionMode3), CurrentIntervalType.INSTANCE.getKey());
        pair4Array3[5] = TuplesKt.to(ids.toSessionId(5, sessionMode3), SplitMetricOption.INSTANCE.getKey());
        pair4Array3[6] = TuplesKt.to(ids.toSessionId(6, sessionMode3), ActiveTimeDataType.INSTANCE.getKey());
        pair4Array3[7] = TuplesKt.to(ids.toSessionId(7, sessionMode3), HeartRateDataType.INSTANCE.getKey());
        fitnessProviders = MapsKt.mapOf(pair4Array3);

        // Focus mode leaves out distance and step count.
        Pair[] pair4Array4 = new Pair[8];
        SessionIds.SessionMode sessionMode4 = SessionIds.SessionMode.Focus;
        pair4Array4[0] = TuplesKt.to(ids.toSessionId(0, sessionMode4), CadenceDataType.INSTANCE.getKey());
        pair4Array4[1] = TuplesKt.to(ids.toSessionId(1, sessionMode4), SplitMetricOption.INSTANCE.getKey());
        pair4Array4[2] = TuplesKt.to(ids.toSessionId(2, sessionMode4), CurrentIntervalType.INSTANCE.getKey());
        pair4Array4[3] = TuplesKt.to(ids.toSessionId(3, sessionMode4), PowerDataType.INSTANCE.getKey());
        pair4Array4[4] = TuplesKt.to(ids.toSessionId(4, sessionMode4), PowerWattsMetric.INSTANCE.getKey());
        pair4Array4[5] = TuplesKt.to(ids.toSessionId(5, sessionMode4), ActiveTimeDataType.INSTANCE.getKey());
        pair4Array4[6] = TuplesKt.to(ids.toSessionId(6, sessionMode4), HeartRateDataType.INSTANCE.getKey());
        // Elapsed time sits at the last slot here but at slot 0 in the default table.
        pair4Array4[7] = TuplesKt.to(ids.toSessionId(7, sessionMode4), ElapsedTimeItem.INSTANCE.getKey());
        focusProviders = MapsKt.mapOf(pair4Array4);
    }
}
