/*
 * Presenter that tells a listener the session is over, from two sources: every result the finish
 * event provider emits, and the first back or confirmed-stop click from the session controls.
 * onStart adds both subscriptions to the presenter's composite disposable, and both deliver on the
 * Android main thread. Either path calls onSessionFinished, so the listener may hear it more than
 * once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class SessionFinishPresenter extends BasePresenter<SessionControls> {
    public final ExerciseResultContract finishEventProvider;
    public final FinishListener listener;

    public SessionFinishPresenter(ExerciseResultContract finishEventProvider, FinishListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(finishEventProvider, "finishEventProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.finishEventProvider = finishEventProvider;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        // Each result triggers onSessionFinished; the result's content is never read.
        Disposable subscribe = this.finishEventProvider.getResults().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public final void accept(Object obj) {
                SessionFinishPresenter.handleFinished(SessionFinishPresenter.this, (ExerciseResultContract.Result) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "finishEventProvider.fini…nFinished()\n            }");
        DisposableKt.plusAssign(disposables, subscribe);
        CompositeDisposable disposables2 = getDisposables();
        Observable whenAvailable = whenAvailable(getView(), BackOrStopClicksMapper.INSTANCE);
        // firstElement keeps only the first back or stop click and then ends this subscription, so
        // later clicks do nothing until onStart subscribes again.
        Disposable subscribe2 = whenAvailable.firstElement().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public final void accept(Object obj) {
                SessionFinishPresenter.handleStopConfirmed(SessionFinishPresenter.this, (Unit) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe2, "view.whenAvailable { Obs…ner.onSessionFinished() }");
        DisposableKt.plusAssign(disposables2, subscribe2);
    }

    public static final void handleFinished(SessionFinishPresenter this$0, ExerciseResultContract.Result it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onSessionFinished();
    }

    public static final void handleStopConfirmed(SessionFinishPresenter this$0, Unit it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onSessionFinished();
    }

    /**
     * One callback serves both finish paths, and it carries no reason for the finish.
     */
    public interface FinishListener {
        void onSessionFinished();
    }
}
