/*
 * Pushes peak-value status to a progress-bars view while the presenter is started. onStart
 * observes the provider's status flow on the main thread and passes it through bind, whose items
 * arrive as status and view pairs. Each pair sets the left and right bar and line percentages. The
 * subscription is added to the base class's disposables, so its lifetime follows that collection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class PeakValuesPresenter extends BasePresenter<ProgressBarsView> {

    public final PeakValuesStatusProvider statusProvider;

    public PeakValuesPresenter(PeakValuesStatusProvider peakValuesStatusProvider) {
        super(null);
        Intrinsics.checkNotNullParameter(peakValuesStatusProvider, "peakValuesStatusProvider");
        statusProvider = peakValuesStatusProvider;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Switching to the main thread before bind means every view setter below runs on the UI
        // thread.
        Disposable disposable = bind(this.statusProvider.getStatusFlow()
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe((pair) -> {
                PeakValuesStatusProvider.Status status = pair.getFirst();
                ProgressBarsView view = pair.getSecond();
                // A pair may carry a null view, so each setter is guarded and a missing view skips
                // that update.
                if (view != null) {
                    view.setPercentageLeftBar(status.getLeftBarPercentage());
                }

                if (view != null) {
                    view.setLineLeftBar(status.getLeftLinePercentage());
                }

                if (view != null) {
                    view.setPercentageRightBar(status.getRightBarPercentage());
                }

                if (view != null) {
                    view.setLineRightBar(status.getRightLinePercentage());
                }

            });

        final CompositeDisposable compositeDisposable = this.getDisposables();

        // Kotlin null check on the subscription before it is added, and the message text is only
        // diagnostic.
        Intrinsics.checkNotNullExpressionValue(disposable, "peakValuesStatusProvider\u2026Percentage)\n            }");
        DisposableKt.plusAssign(compositeDisposable, disposable);

    }
}
