package unnamed;

import android.view.ViewGroup;

public final class TrainingProgramDelegate extends ItemDelegate<TrainingProgramView> implements ViewHolderDelegate {
  public final Listener listener;
  public final TrainingPlanToken trainingPlanToken;
  public final CoachPlanFetcher sharedTrainingProgramProvider;

  public TrainingProgramDelegate(
      TrainingPlanToken trainingPlanToken,
      CoachPlanFetcher sharedTrainingProgramProvider,
      Listener listener
  ) {
    super(null);
    Intrinsics.g(trainingPlanToken, "trainingPlanToken");
    Intrinsics.g(sharedTrainingProgramProvider, "sharedTrainingProgramProvider");
    Intrinsics.g(listener, "listener");
    this.trainingPlanToken = trainingPlanToken;
    this.sharedTrainingProgramProvider = sharedTrainingProgramProvider;
    this.listener = listener;
  }

  /**
   * HttpError and Idle both ask the listener to refresh. Success passes the coach and shared plan
   * on. Any other result is ignored.
   */
  public static final void onCoachPlan(TrainingProgramDelegate this$0, CoachPlanFetcher.CoachPlanResult result) {
    Intrinsics.g(this$0, "this$0");
    if (result instanceof CoachPlanFetcher.CoachPlanResult.HttpError
        || Intrinsics.c(result, CoachPlanFetcher.CoachPlanResult.Idle.INSTANCE)) {
      this$0.listener.onRefresh();
    } else if (result instanceof CoachPlanFetcher.CoachPlanResult.Success) {
      Listener listener = this$0.listener;
      CoachPlanFetcher.CoachPlanResult.Success success = (CoachPlanFetcher.CoachPlanResult.Success) result;
      listener.onProgramSelected(success.getCoach(), success.getSharedTrainingPlan());
    }
  }

  public static final void onUpClick(TrainingProgramDelegate this$0, Unit it) {
    Intrinsics.g(this$0, "this$0");
    this$0.listener.onUpClicked();
  }

  @Override
  public Transition2 createViewHolderForItem(Scene2<?> item, ViewGroup parent) {
    return ViewHolderDelegate.SceneHelpers.createHolder(this, item, parent);
  }

  @Override
  public void subscribe() {
    super.subscribe();
    // Both subscriptions go into getDisposables(), so they share the delegate's disposable
    // lifetime.
    CompositeDisposable disposables = this.getDisposables();
    TrainingProgramDelegate delegate = this;
    // The plan is fetched for the token given at construction. Each subscribe call starts a new
    // fetch.
    Disposable planSubscription = sharedTrainingProgramProvider.fetchCoachPlan(trainingPlanToken)
        .p(MainScheduler.mainThread())
        .r(result -> onCoachPlan(delegate, result));
    Intrinsics.f(planSubscription, "sharedTrainingProgramPro\u2026          }\n            }");
    DisposableExtensions.plusAssign(disposables, planSubscription);
    CompositeDisposable upClickDisposables = this.getDisposables();
    // Up clicks come from the view through UpClicksAccessor and are forwarded as onUpClicked.
    Disposable upClickSubscription = this.whenAvailable(this.getView(), UpClicksAccessor.INSTANCE)
        .G0(it -> onUpClick(delegate, it));
    Intrinsics.f(upClickSubscription, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");
    DisposableExtensions.plusAssign(upClickDisposables, upClickSubscription);
  }

  @Override
  public boolean isForItem(Scene2<?> item) {
    return ViewHolderDelegate.SceneHelpers.matches(this, item);
  }

  @Override
  public Transition2 createViewHolder(ViewGroup parent) {
    Intrinsics.g(parent, "parent");
    return new ViewGroupScope((ViewGroup) ViewInflaterKt.inflate(parent, ResourceIds4.trainingProgramLayout, false, 2, null));
  }

  /**
   * Callbacks from the delegate. onRefresh covers both HTTP errors and idle results.
   */
  public interface Listener {
    void onUpClicked();

    void onProgramSelected(Coach2 program, TrainingPlan2 sharedTrainingPlan);

    void onRefresh();
  }
}
