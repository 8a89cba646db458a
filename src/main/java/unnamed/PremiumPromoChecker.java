package unnamed;

public final class PremiumPromoChecker {
  public final UserId table;
  public final Single<Boolean> premiumStatus;

  /**
   * queries is null-checked here but table is not.
   */
  public PremiumPromoChecker(UserId table, Database2<PremiumQueries> queries) {
    Intrinsics.checkNotNullParameter(queries, "queries");
    this.table = table;

    final class CountStream extends Lambda<Observable2<Long>> implements Function1<PremiumQueries, Observable2<Long>> {
      CountStream() {
        super(1);
      }

      @Override
      public final Observable2<Long> invoke(PremiumQueries $this$defer) {
        Intrinsics.checkNotNullParameter($this$defer, "$this$defer");
        return PremiumPromoChecker.getCountStream(PremiumPromoChecker.this, $this$defer);
      }
    }

    // Deferred, so the count query is built on subscription. firstOrError keeps only the first
    // emitted count, so later changes are not seen.
    Single status = Database2.Companion.defer(queries, null, new CountStream(), 1, null)
        .map(count -> isPremium(count))
        .doOnNext(value -> logStatus(value))
        .firstOrError();
    Intrinsics.checkNotNullExpressionValue(status, "queries\n        .defer {\u2026}\n        .firstOrError()");
    this.premiumStatus = status;
  }

  public static final Observable2<Long> getCountStream(PremiumPromoChecker checker, PremiumQueries premiumQueries) {
    return checker.queryCount(premiumQueries);
  }

  public Single<Boolean> getPremiumStatus() {
    return this.premiumStatus;
  }

  public final Observable2<Long> queryCount(PremiumQueries premiumQueries) {
    return QueryExtensionsKt.mapToOne(QueryExtensionsKt.toOne(premiumQueries.countFor(this.table), null, 1, null));
  }

  public static final Boolean isPremium(Long count) {
    Intrinsics.checkNotNullParameter(count, "count");
    // Premium threshold: counts 0 to 4 give false, and 5 or more give true.
    return count >= 5L;
  }

  public static final void logStatus(Boolean isPremium) {
    // Logs every computed status at verbose level under a fixed tag.
    LogFacade.logVerbose("SqlPremiumPromoRepository", Intrinsics.stringPlus("Status: ", isPremium));
  }
}
