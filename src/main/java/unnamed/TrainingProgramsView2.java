package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The view component of the Training Programs screen.
 */
public final class TrainingProgramsView2 implements TrainingProgramsContract, DisposableHost {
  public final ViewGroup view;
  public final TrainingProgramsBinding binding;
  public final n73 refreshesLazy;
  public final n73 enrollClicksLazy;
  public final n73 showCoachClicksLazy;
  public List<? extends MarkerBase> viewModels = t90.h();

  public TrainingProgramsView2(ViewGroup view) {
    this.view = view;
    // This reads the field through getView(), so view must be assigned first.
    binding = TrainingProgramsBinding.bind(getView());

    enrollClicksLazy = u73.a(() -> binding.programs
        .getEnrollTrainingProgramClicks()
        // only the first click within a second is passed on
        .Q0(1L, TimeUnit.SECONDS));
    showCoachClicksLazy = u73.a(() -> binding.programs.getShowCoachClicks());
    refreshesLazy = u73.a(() -> j14.v(emitter ->
        binding.refreshLayout.setOnRefreshListener(() -> {
          // The spinner is turned on here and is turned off again only when setViewModels runs.
          binding.refreshLayout.setRefreshing(true);
          emitter.f(gk7.a);
        })));
  }

  @Override public void attachDisposable(DisposableContainer disposables) {
    DisposableHost.DefaultImpls.attachDisposable(this, disposables);
  }

  @Override public DisposableContainer getDisposables() {
    return DisposableHost.DefaultImpls.getDisposables(this);
  }

  @Override public j14<gk7> getEnrollTrainingProgramClicks() {
    return (j14<gk7>) enrollClicksLazy.getValue();
  }

  @Override public j14<CoachProfile> getShowCoachClicks() {
    return (j14<CoachProfile>) showCoachClicksLazy.getValue();
  }

  @Override public j14<gk7> getRefreshes() {
    return (j14<gk7>) refreshesLazy.getValue();
  }

  @Override public j14<gk7> getUpClicks() {
    return tk5.b(binding.toolbar);
  }

  public List<MarkerBase> getViewModels() {
    return (List<MarkerBase>) viewModels;
  }

  @Override
  public void setViewModels(List<? extends MarkerBase> value) {
    // A null list is not accepted, because value.isEmpty() below would throw.
    this.viewModels = value;

    binding.programs.setViewModels(value);

    // The progress bar is shown only while the list is empty.
    animateProgress(binding.progressbar, value.isEmpty());

    binding.refreshLayout.setRefreshing(false);

    List<HeaderItem> headers = new ArrayList<>();
    for (MarkerBase item : getViewModels()) {
      if (item instanceof HeaderItem) {
        headers.add((HeaderItem) item);
      }
    }
    // If no header is returned, the toolbar keeps its previous title.
    HeaderItem titled = (HeaderItem) ba0.M(headers);
    if(titled != null) {
      binding.toolbar.setTitle(titled.getTitle());
    }
  }

  @Override public ViewGroup getView() {
    return view;
  }

  public final void animateProgress(final ProgressBar progressBar, final boolean shouldBeDisplayed) {
    ViewPropertyAnimator animator;

    if(shouldBeDisplayed) {
      // The bar is made visible before fading in, because a finished fade-out leaves it GONE.
      progressBar.setVisibility(View.VISIBLE);
      animator = progressBar.animate().alpha(1);
    } else {
      // GONE is set only after the fade ends, so the fade-out can still be seen.
      animator = progressBar.animate().alpha(0).withEndAction(() -> hideProgressBar(progressBar));
    }

    animator.start();
  }

  public static final void hideProgressBar(ProgressBar progressBar) {
    progressBar.setVisibility(View.GONE);
  }
}
