/*
 * Function object that joins a session's back clicks and confirmed-stop clicks into one stream;
 * SessionFinishPresenter passes the shared instance to whenAvailable and treats any emission from
 * it as a request to finish.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class BackOrStopClicksMapper extends Lambda<Observable<Unit>> implements Function1<SessionControls, Observable<Unit>> {
    public static final BackOrStopClicksMapper INSTANCE = new BackOrStopClicksMapper();

    public BackOrStopClicksMapper() {
        super(1);
    }

    @Override
    public final Observable<Unit> invoke(SessionControls it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Merge keeps both sources subscribed at once, so whichever one emits is passed on, with
        // no fixed order between them.
        Observable merge = Observable.merge(it.getBackClicks(), it.getConfirmStopClicks());
        Intrinsics.checkNotNullExpressionValue(merge, "merge(it.backClicks, it.confirmStopClicks)");
        return merge;
    }
}
