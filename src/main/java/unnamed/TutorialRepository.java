package unnamed;

public final class TutorialRepository {
    public final UserId userId;
    public final Single<Boolean> shouldShow;

    public TutorialRepository(UserId userId, Database2<SqlDatabase> queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        this.userId = userId;
        // The user has no rows when the count is 0.
        Single<Boolean> shouldShow = Database2.DefaultImpls.defer(queries, null, new Function1<SqlDatabase, Observable2<Long>>() {
            @Override
            public Observable2<Long> invoke(SqlDatabase db) {
                Intrinsics.checkNotNullParameter(db, "$this$defer");
                return countRows(db);
            }
        }, 1, null).map(count -> {
            Intrinsics.checkNotNullParameter(count, "count");
            // Shows only when coaching is enabled and the user has no rows.
            return FeatureFlags2.INSTANCE.isCoachingEnabled() && count.longValue() == 0L;
        }).doOnNext(status -> {
            LogFacade.logVerbose("SqlRowTutorialRepository", Intrinsics.stringPlus("Status: ", status));
        }).firstOrError();
        Intrinsics.checkNotNullExpressionValue(shouldShow, "queries\n        .defer {…}\n        .firstOrError()");
        this.shouldShow = shouldShow;
    }

    public Single<Boolean> getShouldShow() {
        return this.shouldShow;
    }

    public final Observable2<Long> countRows(SqlDatabase db) {
        // Counts rows for this repository's user and emits the single result.
        return QueryExtensionsKt.mapToOne(QueryExtensionsKt.asObservable(db.countByUser(this.userId), null, 1, null));
    }
}
