/*
 * Presenter that fetches a shared coach training plan for a fixed token and reports the outcome to
 * a Listener. onStart subscribes to the fetcher, observes on the Android main thread, and routes
 * each result through onCoachPlan. It also forwards the view's up-button clicks to the listener.
 * Both subscriptions are added to the base class's composite disposables. As a scene view factory,
 * it inflates the training-program layout into a ViewGroupScope holder and delegates matching and
 * holder creation to SceneHelpers.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class TrainingProgramDelegate extends BasePresenter<TrainingProgramView> implements SceneViewFactory2 {
  public final Listener listener;
  public final TrainingPlanToken trainingPlanToken;
  public final CoachPlanFetcher sharedTrainingProgramProvider;

  public TrainingProgramDelegate(
      TrainingPlanToken trainingPlanToken,
      CoachPlanFetcher sharedTrainingProgramProvider,
      Listener listener
  ) {
    super(null);
    Intrinsics.checkNotNullParameter(trainingPlanToken, "trainingPlanToken");
    Intrinsics.checkNotNullParameter(sharedTrainingProgramProvider, "sharedTrainingProgramProvider");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.trainingPlanToken = trainingPlanToken;
    this.sharedTrainingProgramProvider = sharedTrainingProgramProvider;
    this.listener = listener;
  }

  public static final void onCoachPlan(TrainingProgramDelegate this$0, CoachPlanFetcher.CoachPlanResult result) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // An HTTP error or the Idle state triggers onRefresh, and a Success passes its coach and
    // shared plan to onProgramSelected. Any other result type is ignored.
    if (result instanceof CoachPlanFetcher.CoachPlanResult.HttpError
        || Intrinsics.areEqual(result, CoachPlanFetcher.CoachPlanResult.Idle.INSTANCE)) {
      this$0.listener.onRefresh();
    } else if (result instanceof CoachPlanFetcher.CoachPlanResult.Success) {
      Listener listener = this$0.listener;
      CoachPlanFetcher.CoachPlanResult.Success success = (CoachPlanFetcher.CoachPlanResult.Success) result;
      listener.onProgramSelected(success.getCoach(), success.getSharedTrainingPlan());
    }
  }

  public static final void onUpClick(TrainingProgramDelegate this$0, Unit it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.listener.onUpClicked();
  }

  @Override
  public ViewHolder2 createHolder(ViewPresenter<?> item, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, item, parent);
    }

  @Override
  public void onStart() {
    super.onStart();
    CompositeDisposable disposables = this.getDisposables();
    TrainingProgramDelegate delegate = this;
    // The plan is fetched for the token given at construction. Each onStart call starts a new
    // fetch.
    Disposable planSubscription = sharedTrainingProgramProvider.fetchCoachPlan(trainingPlanToken)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> onCoachPlan(delegate, result));
    Intrinsics.checkNotNullExpressionValue(planSubscription, "sharedTrainingProgramPro\u2026          }\n            }");
    // Keeping the fetch subscription in the composite means that disposing the composite also
    // cancels an in-flight fetch.
    DisposableKt.plusAssign(disposables, planSubscription);
    CompositeDisposable upClickDisposables = this.getDisposables();
    // whenAvailable applies UpClicksAccessor to the current view, and each emitted click reaches
    // listener.onUpClicked through onUpClick; this stream goes into the same composite as the
    // fetch.
    Disposable upClickSubscription = this.whenAvailable(this.getView(), UpClicksAccessor.INSTANCE)
        .subscribe(it -> onUpClick(delegate, it));
    Intrinsics.checkNotNullExpressionValue(upClickSubscription, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");
    DisposableKt.plusAssign(upClickDisposables, upClickSubscription);
  }

  @Override
  public boolean matches(ViewPresenter<?> item) {
        return SceneViewFactory2.SceneHelpers.matches(this, item);
    }

  @Override
  public ViewHolder2 createViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Each call inflates a fresh training-program layout under parent and wraps it in a new
    // ViewGroupScope.
    return new ViewGroupScope((ViewGroup) ViewInflaterKt.inflate(parent, ResourceIds4.trainingProgramLayout, false));
  }

  /**
   * Callbacks driven by this delegate: onUpClicked for up clicks, onProgramSelected with a fetched
   * plan, and onRefresh after an HTTP error or an Idle result.
   */
  public interface Listener {
    void onUpClicked();

    void onProgramSelected(CoachProfile program, TrainingPlanSummary sharedTrainingPlan);

    void onRefresh();
  }
}
