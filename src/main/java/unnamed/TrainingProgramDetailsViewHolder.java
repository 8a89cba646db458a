/*
 * Binds the training program details layout, exposes its user input as RxJava streams, and renders
 * lists of view models. The constructor binds the given view group first, then sets up lazy
 * holders so each input stream is built once, on first request. setViewModels pushes a list into
 * the programs widget, shows or hides the loading indicator, stops the pull-to-refresh spinner,
 * and takes the toolbar title from the first header item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.Lazy;
import com.jakewharton.rxbinding3.appcompat.RxToolbar;

/**
 * The view component of the Training Programs screen.
 */
public final class TrainingProgramDetailsViewHolder implements TrainingProgramDetailsView, DisposableHost {
  public final ViewGroup view;
  public final TrainingProgramDetailsBinding binding;
  public final Lazy refreshesLazy;
  public final Lazy enrollClicksLazy;
  public final Lazy showCoachClicksLazy;
  public List<? extends MarkerBase> viewModels = CollectionsKt.emptyList();

  public TrainingProgramDetailsViewHolder(ViewGroup view) {
    this.view = view;
    binding = TrainingProgramDetailsBinding.bind(getView());

    // Built on first access and then reused; throttleFirst keeps only the first enroll click in
    // each one-second window, so a double tap emits once.
    enrollClicksLazy = LazyKt.lazy(() -> binding.programs
        .getEnrollTrainingProgramClicks()
        // only the first click within a second is passed on
        .throttleFirst(1L, TimeUnit.SECONDS));
    showCoachClicksLazy = LazyKt.lazy(() -> binding.programs.getShowCoachClicks());
    // Each subscription installs its own refresh listener on the swipe layout, replacing any
    // earlier one; the listener turns the spinner on and emits Unit, and disposing the
    // subscription removes the listener.
    refreshesLazy = LazyKt.lazy(() -> Observable.create(emitter -> {
        binding.refreshLayout.setOnRefreshListener(() -> {
          binding.refreshLayout.setRefreshing(true);
          emitter.onNext(Unit.INSTANCE);
        });
        emitter.setCancellable(() -> binding.refreshLayout.setOnRefreshListener(null));
    }));
  }

  @Override public void setDisposable(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

  @Override public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

  @Override public Observable<Unit> getEnrollTrainingProgramClicks() {
    return (Observable<Unit>) enrollClicksLazy.getValue();
  }

  @Override public Observable<CoachProfile> getShowCoachClicks() {
    return (Observable<CoachProfile>) showCoachClicksLazy.getValue();
  }

  @Override public Observable<Unit> getRefreshes() {
    return (Observable<Unit>) refreshesLazy.getValue();
  }

  @Override public Observable<Unit> getUpClicks() {
    // Not cached: every call returns a new stream of toolbar navigation clicks.
    return RxToolbar.navigationClicks(binding.toolbar);
  }

  public List<MarkerBase> getViewModels() {
    return (List<MarkerBase>) viewModels;
  }

  @Override
  public void setViewModels(List<? extends MarkerBase> value) {
    this.viewModels = value;

    binding.programs.setViewModels(value);

    // An empty list is treated as still loading, so the progress bar fades in; any items fade it
    // out.
    animateProgress(binding.progressbar, value.isEmpty());

    // Ends a pull-to-refresh that the refresh listener started, once new data has arrived.
    binding.refreshLayout.setRefreshing(false);

    // Only the first header's title is used: for [item, header "A", header "B"] the toolbar shows
    // "A"; with no header the title stays unchanged.
    List<HeaderElement> headers = new ArrayList<>();
    for (MarkerBase item : getViewModels()) {
      if (item instanceof HeaderElement) {
        headers.add((HeaderElement) item);
      }
    }
    HeaderElement titled = (HeaderElement) CollectionsKt.firstOrNull(headers);
    if(titled != null) {
      binding.toolbar.setTitle(titled.getTitle());
    }
  }

  @Override public ViewGroup getView() {
    return view;
  }

  public final void animateProgress(final ProgressBar progressBar, final boolean shouldBeDisplayed) {
    ViewPropertyAnimator animator;

    // Visibility is set before fading in, and GONE only after the fade-out ends, otherwise neither
    // fade would be seen.
    if(shouldBeDisplayed) {
      progressBar.setVisibility(View.VISIBLE);
      animator = progressBar.animate().alpha(1);
    } else {
      animator = progressBar.animate().alpha(0).withEndAction(() -> hideProgressBar(progressBar));
    }

    animator.start();
  }

  public static final void hideProgressBar(ProgressBar progressBar) {
    progressBar.setVisibility(View.GONE);
  }
}
