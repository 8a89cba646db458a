package unnamed;

/**
 * Turns session controls into one stream. A back click or a confirmed-stop click alone is enough
 * to emit.
 */
public final class BackOrStopClicksMapper extends Lambda<Observable<VoidResult>> implements Function1<SessionControls, Observable<VoidResult>> {
    public static final BackOrStopClicksMapper INSTANCE = new BackOrStopClicksMapper();

    public BackOrStopClicksMapper() {
        super(1);
    }

    @Override
    public final Observable<VoidResult> invoke(SessionControls it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Observable merge = Observable.merge(it.getBackClicks(), it.getConfirmStopClicks());
        Intrinsics.checkNotNullExpressionValue(merge, "merge(it.backClicks, it.confirmStopClicks)");
        return merge;
    }
}
