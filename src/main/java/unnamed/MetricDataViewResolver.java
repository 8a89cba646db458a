package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Resolves a data view key to a metric key through four fixed tables, one per mode.
 */
public final class MetricDataViewResolver implements DataKeyResolverContract {

    public static final MetricDataViewResolver INSTANCE = new MetricDataViewResolver();

    /**
     * Each table maps slots 0 to 7 of one mode to a metric. Keys are built with the mode, so the
     * same slot number in two modes is looked up separately. A lookup succeeds only when the
     * DataViewKey produced by the factory is equal to the key passed to create.
     */
    public static final Map<DataViewKey, DataKey> defaultMetrics = MapsKt.mapOf(
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(0, DataViewKeyFactory.Mode.Default), TotalDistanceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(1, DataViewKeyFactory.Mode.Default), PaceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(2, DataViewKeyFactory.Mode.Default), TotalEnergyType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(3, DataViewKeyFactory.Mode.Default), StrokeCountType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(4, DataViewKeyFactory.Mode.Default), ElapsedTimeType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(5, DataViewKeyFactory.Mode.Default), CaloriesType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(6, DataViewKeyFactory.Mode.Default), PowerType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(7, DataViewKeyFactory.Mode.Default), CadenceType.INSTANCE.getKey()));

    /**
     * Same eight slots in Performance mode, with a different metric order. For example, slot 0 is
     * pace here but total distance in Default.
     */
    public static final Map<DataViewKey, DataKey> performanceMetrics = MapsKt.mapOf(
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(0, DataViewKeyFactory.Mode.Performance), PaceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(1, DataViewKeyFactory.Mode.Performance), CaloriesType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(2, DataViewKeyFactory.Mode.Performance), PaceDataType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(3, DataViewKeyFactory.Mode.Performance), CadenceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(4, DataViewKeyFactory.Mode.Performance), PowerType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(5, DataViewKeyFactory.Mode.Performance), TotalDistanceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(6, DataViewKeyFactory.Mode.Performance), StrokeCountType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(7, DataViewKeyFactory.Mode.Performance), HeartRateType.INSTANCE.getKey()));

    public static final Map<DataViewKey, DataKey> fitnessMetrics = MapsKt.mapOf(
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(0, DataViewKeyFactory.Mode.Fitness), TotalEnergyType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(1, DataViewKeyFactory.Mode.Fitness), TotalDistanceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(2, DataViewKeyFactory.Mode.Fitness), HeartRateType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(3, DataViewKeyFactory.Mode.Fitness), PowerType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(4, DataViewKeyFactory.Mode.Fitness), PaceDataType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(5, DataViewKeyFactory.Mode.Fitness), PaceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(6, DataViewKeyFactory.Mode.Fitness), StrokeCountType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(7, DataViewKeyFactory.Mode.Fitness), CaloriesType.INSTANCE.getKey()));

    public static final Map<DataViewKey, DataKey> focusMetrics = MapsKt.mapOf(
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(0, DataViewKeyFactory.Mode.Focus), HeartRateType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(1, DataViewKeyFactory.Mode.Focus), PaceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(2, DataViewKeyFactory.Mode.Focus), PaceDataType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(3, DataViewKeyFactory.Mode.Focus), CadenceType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(4, DataViewKeyFactory.Mode.Focus), PowerType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(5, DataViewKeyFactory.Mode.Focus), StrokeCountType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(6, DataViewKeyFactory.Mode.Focus), CaloriesType.INSTANCE.getKey()),
            TuplesKt.to(DataViewKeyFactory.INSTANCE.create(7, DataViewKeyFactory.Mode.Focus), ElapsedTimeType.INSTANCE.getKey()));

    /**
     * Tries the tables in the order Default, Performance, Fitness, Focus and returns the first
     * hit. A null key is rejected. A key found in no table, such as one for a mode or slot not
     * listed, throws IllegalStateException rather than returning null.
     */
    @Override
    public DataKey create(DataViewKey id) {
        Intrinsics.checkNotNullParameter(id, "dataViewKey");
        DataKey dataKey1 = defaultMetrics.get(id);
        if (dataKey1 == null) {
            dataKey1 = performanceMetrics.get(id);
            if (dataKey1 == null) {
                dataKey1 = fitnessMetrics.get(id);
                if (dataKey1 == null) {
                    dataKey1 = focusMetrics.get(id);
                    if (dataKey1 == null) {
                        throw new IllegalStateException(Intrinsics.stringPlus("Unknown key: ", id).toString());
                    }
                }
            }
        }
        return dataKey1;
    }
}
