/*
 * Presenter that renders view-model sync states on a ScreenView and routes the view's selection
 * and refresh streams to a listener or to the provider. The constructor builds one replayed
 * stream, observed on the main thread, that connects on its first subscriber and hands its
 * connection to replaceRenderDisposable. onStart binds that stream and subscribes four selector
 * streams into getDisposables(), and onStop disposes the stored connection before super.onStop().
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;

public final class TrainingProgramsPresenter extends BasePresenter<ScreenView> implements KeyedItem {

  public final UiEvents viewModelsProvider;
  public final TrainingProgramsListener listener;

  public final Observable<SyncState> viewModels;

  public Disposable renderDisposable;

  public TrainingProgramsPresenter(final UiEvents trainingProgramsViewModelsProvider,
      final TrainingProgramsListener listener,
      final OptionSelectListener optionSelectListener) {
    super(optionSelectListener);
    this.viewModelsProvider = trainingProgramsViewModelsProvider;
    this.listener = listener;
    // replay(1) gives a re-subscribing view the latest state at once; autoConnect(1, ...) connects
    // on the first subscriber and passes out the connection's Disposable, because disposing
    // subscribers does not disconnect an auto-connected source.
    this.viewModels = trainingProgramsViewModelsProvider
        .getEvents().observeOn(AndroidSchedulers.mainThread())
        .replay(1)
        .autoConnect(1,
            (disposable) -> replaceRenderDisposable(disposable)
        );
  }

  public interface TrainingProgramsListener {
    void onTrainingProgramClicked(TrainingProgram2 trainingProgram);
    void onCompletedProgramClicked(CompletedProgram completedTrainingProgram);
    void onCoachProfileClicked(CoachProfile coachProfile);
  }

  @Override
  public void onStart() {
    super.onStart();

    DisposableKt.plusAssign(getDisposables(),
        bind(viewModels).subscribe(pair -> {
              SyncState result = pair.getFirst();
              ScreenView view = pair.getSecond();

              if (view != null) {
                // Loading shows only while the state is Idle; Finished and every other state call
                // setLoading(false).
                view.setLoading(result instanceof SyncState.Idle);
              }

              // Only Finished carries view models; other states leave setViewModels uncalled.
              if (result instanceof SyncState.Finished && view != null) {
                view.setViewModels(((SyncState.Finished) result).getValue());
              }
            }
        ));

    // Each selector picks one stream from the view, and each emitted item goes to the matching
    // listener callback.
    DisposableKt.plusAssign(getDisposables(),
        whenAvailable(getView(), ProgramsSelector.INSTANCE)
            .subscribe((trainingProgram) -> openTrainingProgram(trainingProgram)));

    DisposableKt.plusAssign(getDisposables(),
        whenAvailable(getView(), CompletedProgramsSelector.INSTANCE)
            .subscribe((completedTrainingProgram) -> openCompletedProgram(completedTrainingProgram)));

    DisposableKt.plusAssign(getDisposables(),
        whenAvailable(getView(), CoachProfileSelector.INSTANCE)
            .subscribe(this::onCoachProfileSelected));

    DisposableKt.plusAssign(getDisposables(),
        whenAvailable(getView(), RefreshesSelector.INSTANCE)
            .subscribe(this::onRefreshRequested));
  }

  private void openCompletedProgram(CompletedProgram completedTrainingProgram) {
    listener.onCompletedProgramClicked(completedTrainingProgram);
  }

  private void openTrainingProgram(TrainingProgram2 trainingProgram) {
    listener.onTrainingProgramClicked(trainingProgram);
  }

  private void onCoachProfileSelected(CoachProfile coachProfile) {
    listener.onCoachProfileClicked(coachProfile);
  }

  private void onRefreshRequested(Unit refresh) {
    // A refresh calls dismiss() on the provider rather than the listener; the emitted Unit is
    // ignored.
    viewModelsProvider.dismiss();
  }

  /**
   * Disposes any previous connection before storing the new one, so at most one is held; passing
   * null, as onStop does, only disposes the current one.
   */
  public final void replaceRenderDisposable(Disposable disposable) {
    Disposable current = renderDisposable;
    if (current != null) {
      current.dispose();
    }

    renderDisposable = disposable;
  }

  @Override
  public void onStop() {
    // Ends the shared upstream connection that disposing subscribers alone would leave running.
    replaceRenderDisposable(null);
    super.onStop();
  }
}
