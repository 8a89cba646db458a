/*
 * Resolves a data view key to the metric shown for it, using four fixed tables, one per session
 * mode (Default, Performance, Fitness, Focus). Each table fills slots 0 to 7 of its mode with a
 * metric's key, and each slot's key is built through SessionIds.toSessionId. The same metric can
 * sit in a different slot per mode: DistanceDataType is slot 0 in Default, 5 in Performance and 1
 * in Fitness, and does not appear in Focus. create searches the tables in a fixed order and fails
 * on a key that none of them holds. The tables are built once when the class loads, and nothing
 * here changes them.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MetricDataViewResolver implements DataKeyResolverContract {

    /**
     * Shared singleton; the resolver keeps no per-call state, so one instance can serve all
     * callers.
     */
    public static final MetricDataViewResolver INSTANCE = new MetricDataViewResolver();

    /**
     * Default-mode table from slot key to metric key; if two pairs here produced equal keys, mapOf
     * would keep only the later pair.
     */
    public static final Map<DataViewKey, DataView2> defaultMetrics = MapsKt.mapOf(
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(0, SessionIds.SessionMode.Default), DistanceDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(1, SessionIds.SessionMode.Default), SplitMetricOption.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(2, SessionIds.SessionMode.Default), PowerDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(3, SessionIds.SessionMode.Default), StepCountDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(4, SessionIds.SessionMode.Default), ElapsedTimeItem.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(5, SessionIds.SessionMode.Default), MetricOption.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(6, SessionIds.SessionMode.Default), PowerWattsMetric.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(7, SessionIds.SessionMode.Default), CadenceDataType.INSTANCE.getKey()));

    /**
     * Performance table; it has ActiveTime and HeartRate where Default has PowerDataType and
     * ElapsedTime.
     */
    public static final Map<DataViewKey, DataView2> performanceMetrics = MapsKt.mapOf(
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(0, SessionIds.SessionMode.Performance), SplitMetricOption.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(1, SessionIds.SessionMode.Performance), MetricOption.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(2, SessionIds.SessionMode.Performance), ActiveTimeDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(3, SessionIds.SessionMode.Performance), CadenceDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(4, SessionIds.SessionMode.Performance), PowerWattsMetric.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(5, SessionIds.SessionMode.Performance), DistanceDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(6, SessionIds.SessionMode.Performance), StepCountDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(7, SessionIds.SessionMode.Performance), HeartRateDataType.INSTANCE.getKey()));

    /**
     * Fitness table; it has no Cadence or ElapsedTime entry, so a slot number identifies a metric
     * only together with its mode.
     */
    public static final Map<DataViewKey, DataView2> fitnessMetrics = MapsKt.mapOf(
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(0, SessionIds.SessionMode.Fitness), PowerDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(1, SessionIds.SessionMode.Fitness), DistanceDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(2, SessionIds.SessionMode.Fitness), HeartRateDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(3, SessionIds.SessionMode.Fitness), PowerWattsMetric.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(4, SessionIds.SessionMode.Fitness), ActiveTimeDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(5, SessionIds.SessionMode.Fitness), SplitMetricOption.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(6, SessionIds.SessionMode.Fitness), StepCountDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(7, SessionIds.SessionMode.Fitness), MetricOption.INSTANCE.getKey()));

    /**
     * Focus table; it has no Distance or PowerDataType entry.
     */
    public static final Map<DataViewKey, DataView2> focusMetrics = MapsKt.mapOf(
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(0, SessionIds.SessionMode.Focus), HeartRateDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(1, SessionIds.SessionMode.Focus), SplitMetricOption.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(2, SessionIds.SessionMode.Focus), ActiveTimeDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(3, SessionIds.SessionMode.Focus), CadenceDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(4, SessionIds.SessionMode.Focus), PowerWattsMetric.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(5, SessionIds.SessionMode.Focus), StepCountDataType.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(6, SessionIds.SessionMode.Focus), MetricOption.INSTANCE.getKey()),
            TuplesKt.to(SessionIds.INSTANCE.toSessionId(7, SessionIds.SessionMode.Focus), ElapsedTimeItem.INSTANCE.getKey()));

    @Override
    public DataView2 create(DataViewKey id) {
        // Rejects a null key up front, naming the parameter "dataViewKey" in the error, so the
        // lookups below never see null.
        Intrinsics.checkNotNullParameter(id, "dataViewKey");
        // Tables are searched in the order Default, Performance, Fitness, Focus, and the first hit
        // wins, so a key held by two tables resolves to the earlier one. Example: the key for slot
        // 2 in Fitness, if it matches no earlier table, falls through to fitnessMetrics and yields
        // HeartRateDataType's key.
        DataView2 dataKey1 = defaultMetrics.get(id);
        if (dataKey1 == null) {
            dataKey1 = performanceMetrics.get(id);
            if (dataKey1 == null) {
                dataKey1 = fitnessMetrics.get(id);
                if (dataKey1 == null) {
                    dataKey1 = focusMetrics.get(id);
                    if (dataKey1 == null) {
                        // A key absent from all four tables throws IllegalStateException with the
                        // key's text; there is no fallback view.
                        throw new IllegalStateException(Intrinsics.stringPlus("Unknown key: ", id).toString());
                    }
                }
            }
        }
        return dataKey1;
    }
}
