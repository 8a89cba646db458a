package unnamed;

public final class TokensDeferCreator extends Lambda<Observable2<VoidResult>> implements
    Function1<ScheduleRepository, Observable2<VoidResult>> {

  public static final TokensDeferCreator INSTANCE = new TokensDeferCreator();

  public TokensDeferCreator() {
    super(1);
  }

  public static final void subscribeEmitter(ScheduleRepository scheduleRepository,
      ObjectRef<UserId> previousValue, Emitter2<VoidResult> emitter) {
    Intrinsics.checkNotNullParameter(scheduleRepository, "$this_defer");
    Intrinsics.checkNotNullParameter(previousValue, "$previousValue");
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    emitter.setDisposable(QueryExtensionsKt.asObservable$default(scheduleRepository.observe(), null, 1, null).subscribe(
        query -> onTokensEmitted(previousValue,
            emitter, query)));
  }

  // Emits once each time a previously present token disappears.
  public static final void onTokensEmitted(ObjectRef<UserId> previousValue,
      Emitter2<VoidResult> emitter, Query query) {
    Intrinsics.checkNotNullParameter(previousValue, "$previousValue");
    Intrinsics.checkNotNullParameter(emitter, "$emitter");
    UserId userId = (UserId) query.executeAsOneOrNull();
    if ((previousValue.element != null) && (userId == null)) {
      emitter.onNext(VoidResult.INSTANCE);
    }
    previousValue.element = userId;
  }

  @Override
  public final Observable2<VoidResult> invoke(final ScheduleRepository scheduleRepository) {
    Intrinsics.checkNotNullParameter(scheduleRepository, "$this$defer");
    final ObjectRef<UserId> previousValue = new ObjectRef<>();
    Observable2<VoidResult> observable = Observable2.create(
        emitter -> subscribeEmitter(scheduleRepository, previousValue, emitter));
    Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026osable)\n                }");
    return observable;
  }
}
