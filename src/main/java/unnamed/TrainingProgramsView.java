/*
 * Binds a training programs screen made of a program list, a swipe-to-refresh layout and a
 * progress bar. The coach, enrollment and program click streams come straight from the list view.
 * Refreshes come from a lazily built Observable that installs the swipe listener. setViewModels
 * pushes a new list and stops the refresh spinner, and setLoading fades the progress bar in or
 * out.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ProgressBar;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class TrainingProgramsView implements ScreenView, DisposableHost {
    public final ViewGroup view;
    public final TrainingProgramsBinding binding;
    /**
     * Empty until setViewModels is first called; afterwards it holds the last list given.
     */
    public List<? extends TrainingProgramState> viewModels = CollectionsKt.emptyList();
    public final Lazy<Observable<Unit>> refreshes;

    public TrainingProgramsView(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        TrainingProgramsBinding bound = TrainingProgramsBinding.bind(getView());
        Intrinsics.checkNotNullExpressionValue(bound, "bind(view)");
        binding = bound;
        // Built on the first getRefreshes call. Each subscription sets the layout's single refresh
        // listener, so only the latest subscriber gets swipes. Disposing any subscription clears
        // the listener.
        refreshes = LazyKt.lazy(() -> Observable.create(emitter -> {
            binding.swipeRefreshLayout.setOnRefreshListener(() -> {
                // The spinner is switched on before emitting and stays on until setViewModels
                // switches it off.
                binding.swipeRefreshLayout.setRefreshing(true);
                emitter.onNext(Unit.INSTANCE);
            });
            emitter.setCancellable(() -> binding.swipeRefreshLayout.setOnRefreshListener(null));
        }));
    }

    @Override
    public Observable<CoachProfile> getSelections() {
        Observable<CoachProfile> coachClicks = binding.trainingProgramsRV.getCoachClicks();
        Intrinsics.checkNotNullExpressionValue(coachClicks, "binding.trainingProgramsRV.coachClicks");
        return coachClicks;
    }

    @Override
    public void setDisposable(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public ViewGroup getView() {
        return view;
    }

    @Override
    public void setViewModels(List<? extends TrainingProgramState> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        viewModels = value;
        binding.trainingProgramsRV.setViewModels(value);
        // Stops the pull-to-refresh spinner now that new data has arrived.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setLoading(boolean value) {
        ProgressBar progressbar = binding.progressbar;
        Intrinsics.checkNotNullExpressionValue(progressbar, "binding.progressbar");
        setProgressVisible(progressbar, value);
    }

    public final void setProgressVisible(ProgressBar progressBar, boolean visible) {
        ViewPropertyAnimator animator;
        // When showing, the bar is made visible first so the fade to alpha 1 can be seen. When
        // hiding, it fades to 0 and is set to GONE only in the end action, so it keeps its layout
        // space during the fade.
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
            animator = progressBar.animate().alpha(1f);
        } else {
            animator = progressBar.animate().alpha(0f).withEndAction(() -> hideProgressBar(progressBar));
        }
        animator.start();
    }

    public static final void hideProgressBar(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public Observable<CompletedProgram> getPlans() {
        Observable<CompletedProgram> enrollmentClicks = binding.trainingProgramsRV.getEnrollmentClicks();
        Intrinsics.checkNotNullExpressionValue(enrollmentClicks, "binding.trainingProgramsRV.enrollmentClicks");
        return enrollmentClicks;
    }

    @Override
    public Observable<TrainingProgram2> getErrors() {
        Observable<TrainingProgram2> trainingProgramClicks = binding.trainingProgramsRV.getTrainingProgramClicks();
        Intrinsics.checkNotNullExpressionValue(trainingProgramClicks, "binding.trainingProgramsRV.trainingProgramClicks");
        return trainingProgramClicks;
    }

    @Override
    public Observable<Unit> getRefreshes() {
        return refreshes.getValue();
    }
}
