/*
 * Turns streams of SQLDelight queries into streams of results. observeQuery creates an Observable
 * of the query through QueryOnSubscribe and moves delivery onto a scheduler, io by default; the
 * mapTo helpers then execute each emitted query and emit its rows as a list, a single row, or a
 * single row with a fallback. Because execution happens inside map, each query runs on whichever
 * thread delivers the emission.
 */
package unnamed;

import com.squareup.sqldelight.Query;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QueryExtensionsKt {
    public static final <T> Observable<List<T>> mapToList(Observable<Query<T>> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Observable mapped = source.map(query -> {
            return toList(query);
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map { it.executeAsList() }");
        return mapped;
    }

    public static final List toList(Query query) {
        Intrinsics.checkNotNullParameter(query, "it");
        return query.executeAsList();
    }

    public static final <T> Observable<T> mapToOne(Observable<Query<T>> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Observable mapped = source.map(query -> {
            return toOne(query);
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map { it.executeAsOne() }");
        return mapped;
    }

    public static final Object toOne(Query query) {
        Intrinsics.checkNotNullParameter(query, "it");
        return query.executeAsOne();
    }

    public static final <T> Observable<T> mapToOneOrDefault(Observable<Query<T>> source, T defaultValue) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Observable mapped = source.map(query -> {
            return toOneOrDefault(defaultValue, query);
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map { it.executeAsOneOrNull() ?: defaultValue }");
        return mapped;
    }

    /**
     * If the query yields no row, defaultValue is emitted instead; RxJava forbids null items,
     * which is why defaultValue itself must be non-null.
     */
    public static final Object toOneOrDefault(Object defaultValue, Query query) {
        Intrinsics.checkNotNullParameter(defaultValue, "$defaultValue");
        Intrinsics.checkNotNullParameter(query, "it");
        Object result = query.executeAsOneOrNull();
        return result == null ? defaultValue : result;
    }

    /**
     * Kotlin default-argument entry point: when bit 1 of mask is set, scheduler is replaced with
     * Schedulers.io(); for example, mask 1 overrides the passed scheduler and mask 0 keeps it.
     */
    public static Observable observeQuery$default(Query query, Scheduler scheduler, int mask, Object marker) {
        if ((mask & 1) != 0) {
            scheduler = Schedulers.io();
            Intrinsics.checkNotNullExpressionValue(scheduler, "io()");
        }
        return observeQuery(query, scheduler);
    }

    public static final <T> Observable<Query<T>> observeQuery(Query<? extends T> query, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(query, "<this>");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // observeOn affects only downstream work, so mapTo operators chained after this run their
        // query on scheduler.
        Observable observable = Observable.create(new QueryOnSubscribe<>(query)).observeOn(scheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "create(QueryOnSubscribe(…is)).observeOn(scheduler)");
        return observable;
    }
}
