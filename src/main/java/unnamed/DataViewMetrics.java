/*
 * Resolves a data-view key to the metric shown in one of eight slots for each of four session
 * modes: Default, Performance, Fitness and Focus. The static block builds one map per mode from
 * pairs of a slot key, made by SessionIds.toSessionId(index, mode), and a metric's key. Each mode
 * uses its own mix and order of metrics. create searches the four maps in a fixed order and throws
 * when none holds the key.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DataViewMetrics implements DataKeyResolverContract {
    public static final DataViewMetrics INSTANCE = new DataViewMetrics();
    /**
     * Default-mode slots 0 to 7, which hold the elapsed time, split, distance, active time, step
     * count, heart rate, power watts and power keys in that order.
     */
    public static final Map<DataViewKey, DataView2> defaultMetrics;
    /**
     * Fitness-mode slots, led by distance and step count and ending with heart rate.
     */
    public static final Map<DataViewKey, DataView2> fitnessMetrics;
    /**
     * Focus-mode slots, which start with cadence and end with elapsed time.
     */
    public static final Map<DataViewKey, DataView2> focusMetrics;
    /**
     * Performance-mode slots, which start with split and heart rate and end with cadence.
     */
    public static final Map<DataViewKey, DataView2> performanceMetrics;

    static {
        // Each mode's array holds exactly eight pairs, one per slot index from 0 to 7. Adding a
        // slot means growing the array and adding a pair, or the new index has no entry.
        Pair[] pairArr = new Pair[8];
        pairArr[0] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(0, SessionIds.SessionMode.Default), ElapsedTimeItem.INSTANCE.getKey());
        pairArr[1] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(1, SessionIds.SessionMode.Default), SplitMetricOption.INSTANCE.getKey());
        pairArr[2] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(2, SessionIds.SessionMode.Default), DistanceDataType.INSTANCE.getKey());
        pairArr[3] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(3, SessionIds.SessionMode.Default), ActiveTimeDataType.INSTANCE.getKey());
        pairArr[4] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(4, SessionIds.SessionMode.Default), StepCountDataType.INSTANCE.getKey());
        pairArr[5] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(5, SessionIds.SessionMode.Default), HeartRateDataType.INSTANCE.getKey());
        pairArr[6] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(6, SessionIds.SessionMode.Default), PowerWattsMetric.INSTANCE.getKey());
        pairArr[7] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(7, SessionIds.SessionMode.Default), PowerDataType.INSTANCE.getKey());
        // If toSessionId returned the same key for two indexes, mapOf would keep only the later
        // pair and the map would have fewer than eight entries.
        defaultMetrics = MapsKt.mapOf(pairArr);
        Pair[] pairArr2 = new Pair[8];
        // The same slot index maps to different metrics per mode. For example, slot 2 is distance
        // in Default, a MetricOption key here, and cadence in Fitness.
        pairArr2[0] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(0, SessionIds.SessionMode.Performance), SplitMetricOption.INSTANCE.getKey());
        pairArr2[1] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(1, SessionIds.SessionMode.Performance), HeartRateDataType.INSTANCE.getKey());
        pairArr2[2] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(2, SessionIds.SessionMode.Performance), MetricOption.INSTANCE.getKey());
        pairArr2[3] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(3, SessionIds.SessionMode.Performance), PowerDataType.INSTANCE.getKey());
        pairArr2[4] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(4, SessionIds.SessionMode.Performance), PowerWattsMetric.INSTANCE.getKey());
        pairArr2[5] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(5, SessionIds.SessionMode.Performance), ElapsedTimeItem.INSTANCE.getKey());
        pairArr2[6] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(6, SessionIds.SessionMode.Performance), ActiveTimeDataType.INSTANCE.getKey());
        pairArr2[7] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(7, SessionIds.SessionMode.Performance), CadenceDataType.INSTANCE.getKey());
        performanceMetrics = MapsKt.mapOf(pairArr2);
        Pair[] pairArr3 = new Pair[8];
        pairArr3[0] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(0, SessionIds.SessionMode.Fitness), DistanceDataType.INSTANCE.getKey());
        // The local alias refers to the same SessionIds.INSTANCE used in the other maps, so it
        // does not change any key.
        SessionIds sessionIds = SessionIds.INSTANCE;
        pairArr3[1] = TuplesKt.to(sessionIds.toSessionId(1, SessionIds.SessionMode.Fitness), StepCountDataType.INSTANCE.getKey());
        pairArr3[2] = TuplesKt.to(sessionIds.toSessionId(2, SessionIds.SessionMode.Fitness), CadenceDataType.INSTANCE.getKey());
        pairArr3[3] = TuplesKt.to(sessionIds.toSessionId(3, SessionIds.SessionMode.Fitness), PowerWattsMetric.INSTANCE.getKey());
        pairArr3[4] = TuplesKt.to(sessionIds.toSessionId(4, SessionIds.SessionMode.Fitness), MetricOption.INSTANCE.getKey());
        pairArr3[5] = TuplesKt.to(sessionIds.toSessionId(5, SessionIds.SessionMode.Fitness), SplitMetricOption.INSTANCE.getKey());
        pairArr3[6] = TuplesKt.to(sessionIds.toSessionId(6, SessionIds.SessionMode.Fitness), ActiveTimeDataType.INSTANCE.getKey());
        pairArr3[7] = TuplesKt.to(sessionIds.toSessionId(7, SessionIds.SessionMode.Fitness), HeartRateDataType.INSTANCE.getKey());
        fitnessMetrics = MapsKt.mapOf(pairArr3);
        Pair[] pairArr4 = new Pair[8];
        // Focus mode begins with the cadence key at slot 0, where Default begins with elapsed
        // time.
        pairArr4[0] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(0, SessionIds.SessionMode.Focus), CadenceDataType.INSTANCE.getKey());
        pairArr4[1] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(1, SessionIds.SessionMode.Focus), SplitMetricOption.INSTANCE.getKey());
        pairArr4[2] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(2, SessionIds.SessionMode.Focus), MetricOption.INSTANCE.getKey());
        pairArr4[3] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(3, SessionIds.SessionMode.Focus), PowerDataType.INSTANCE.getKey());
        pairArr4[4] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(4, SessionIds.SessionMode.Focus), PowerWattsMetric.INSTANCE.getKey());
        pairArr4[5] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(5, SessionIds.SessionMode.Focus), ActiveTimeDataType.INSTANCE.getKey());
        pairArr4[6] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(6, SessionIds.SessionMode.Focus), HeartRateDataType.INSTANCE.getKey());
        pairArr4[7] = TuplesKt.to(SessionIds.INSTANCE.toSessionId(7, SessionIds.SessionMode.Focus), ElapsedTimeItem.INSTANCE.getKey());
        focusMetrics = MapsKt.mapOf(pairArr4);
    }

    @Override
    public DataView2 create(DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        // The lookup order is Default, Performance, Fitness, then Focus, and the first map holding
        // the key wins. For a Focus slot 7 key that the first three maps lack, three lookups
        // return null and focusMetrics yields the ElapsedTimeItem key.
        DataView2 dataViewMetricByIndex = defaultMetrics.get(dataViewKey);
        if (dataViewMetricByIndex == null && (dataViewMetricByIndex = performanceMetrics.get(dataViewKey)) == null && (dataViewMetricByIndex = fitnessMetrics.get(dataViewKey)) == null && (dataViewMetricByIndex = focusMetrics.get(dataViewKey)) == null) {
            // A key absent from all four maps throws IllegalStateException with the key in its
            // message, so callers must only pass keys built from indexes 0 to 7 of a listed mode.
            throw new IllegalStateException(Intrinsics.stringPlus("Unknown key: ", dataViewKey).toString());
        }
        return dataViewMetricByIndex;
    }
}
