/*
 * Presents a distance-training screen where the user turns a dial to choose a distance and then
 * starts either a workout or a rowing-together plan for it. The screen also reports up and promo
 * clicks. The constructor builds two streams from the view through whenAvailable and the inner
 * mapper classes. Each stream emits the latest dial distance when its button is clicked. onStart
 * subscribes to these two streams and to the click and dial selectors. Button distances first go
 * through distanceTrainingPlanIdCreator to obtain a plan before the DistanceTrainingListener is
 * told. Dial changes only update the bound view, through applyDialChange. The same
 * StepsToDistanceConverter turns dial steps into a Distance on every path.
 */
package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.ui.dial.RotatingDialView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import io.reactivex.SingleSource;
import kotlin.Pair;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.ObservablesKt;

public final class RowingDistanceTrainingPresenter extends BasePresenter<DistanceTrainingView> implements KeyedItem, SceneViewFactory2 {
  /**
   * Passed to showRowTogetherButtons on every bindView.
   */
  public final boolean distanceMode;
  /**
   * Turns a chosen distance into a plan through createPlan, which returns a Single of
   * CreatorResult carrying the plan id and distance.
   */
  public final DistancePlanIdCreator distanceTrainingPlanIdCreator;
  public final DistanceTrainingListener listener;
  /**
   * Converts the dial's step count into a Distance with createDelay. Both mappers and
   * applyDialChange use it.
   */
  public final StepsToDistanceConverter stepsToDistanceConverter;
  /**
   * Emits the latest dial distance on each start click. It is built in the constructor but only
   * subscribed in onStart.
   */
  public final Observable<Distance> startWorkoutStream;
  /**
   * Emits the latest dial distance on each row-together click, under the same build-now,
   * subscribe-in-onStart rule.
   */
  public final Observable<Distance> rowingTogetherStream;

  public RowingDistanceTrainingPresenter(
    boolean distanceMode,
    DistancePlanIdCreator localDistanceTrainingPlanIdCreator,
    DistanceTrainingListener distanceTrainingListener,
    StepsToDistanceConverter stepsToDistanceConverter,
    OptionSelectListener optionListener
  ) {
    super(optionListener);
    Intrinsics.checkNotNullParameter(localDistanceTrainingPlanIdCreator, "localDistanceTrainingPlanIdCreator");
    Intrinsics.checkNotNullParameter(distanceTrainingListener, "listener");
    Intrinsics.checkNotNullParameter(stepsToDistanceConverter, "stepsToDistanceConverter");
    this.distanceMode = distanceMode;
    this.distanceTrainingPlanIdCreator = localDistanceTrainingPlanIdCreator;
    this.listener = distanceTrainingListener;
    this.stepsToDistanceConverter = stepsToDistanceConverter;
    // Each mapper maps getDialChanges on its own, so the two streams convert dial steps separately
    // from each other.
    this.startWorkoutStream = this.whenAvailable(this.getView(), new StartWorkoutDistanceMapper());
    this.rowingTogetherStream = this.whenAvailable(this.getView(), new RowingTogetherDistanceMapper());
  }

  @Override
  public ViewHolder2 createHolder(ViewPresenter<?> item, ViewGroup group) {
        // Delegates to the shared SceneHelpers implementation, with this presenter as the factory.
        return SceneViewFactory2.SceneHelpers.createHolder(this, item, group);
    }

  @Override
  public ViewHolder2 createViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflates rowing_distance_training without attaching it to parent and wraps it in a
    // RowTogetherScreen holder.
    return new RowTogetherScreen((ViewGroup) ViewInflaterKt.inflate(parent, R.layout.rowing_distance_training, false));
  }

  @Override
  public boolean matches(ViewPresenter<?> data) {
        return SceneViewFactory2.SceneHelpers.matches(this, data);
    }

  @Override
  public void bindView(DistanceTrainingView view) {
    Intrinsics.checkNotNullParameter(view, "v");
    super.bindView(view);
    // Runs after the base bind, so each newly bound view shows or hides the row-together buttons
    // according to distanceMode, which is fixed at construction.
    view.showRowTogetherButtons(this.distanceMode);
  }

  @Override
  public void onStart() {
    super.onStart();
    RowingDistanceTrainingPresenter presenter = this;
    CompositeDisposable startWorkoutSubscriptions = this.getDisposables();
    // Each start click's distance becomes a createPlan call. flatMapSingle lets these calls
    // overlap, so results arrive in completion order, not click order. Results are moved to the
    // main thread before the listener receives the plan id and distance.
    Disposable startWorkoutSubscription = this.startWorkoutStream
      .flatMapSingle(distance -> startWorkoutPlanFor(presenter, distance))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(result -> notifyStartWorkout(presenter, result));
    Intrinsics.checkNotNullExpressionValue(startWorkoutSubscription, "startWorkoutClicks\n     \u2026n.distance)\n            }");
    // Every subscription goes into the presenter's CompositeDisposable, so disposing it ends all
    // five together.
    DisposableKt.plusAssign(startWorkoutSubscriptions, startWorkoutSubscription);

    CompositeDisposable rowingTogetherSubscriptions = this.getDisposables();
    // Follows the start pattern, but only the plan id reaches the listener. No observeOn is
    // applied, so the listener runs on whatever thread the Single emits on.
    Disposable rowingTogetherSubscription = this.rowingTogetherStream
      .flatMapSingle(distance -> rowingTogetherPlanFor(presenter, distance))
      .subscribe(result -> notifyRowingTogether(presenter, result));
    Intrinsics.checkNotNullExpressionValue(rowingTogetherSubscription, "rowingTogetherClicks\n   \u2026ingPlan.id)\n            }");
    DisposableKt.plusAssign(rowingTogetherSubscriptions, rowingTogetherSubscription);

    CompositeDisposable upClickSubscriptions = this.getDisposables();
    // Up clicks skip the plan step and go straight to onUpClicked.
    Disposable upClickSubscription = this.whenAvailable(this.getView(), UpClicksSelector.INSTANCE)
      .subscribe(click -> notifyUpClicked(presenter, click));
    Intrinsics.checkNotNullExpressionValue(upClickSubscription, "view.whenAvailable { it.\u2026UpClicked()\n            }");
    DisposableKt.plusAssign(upClickSubscriptions, upClickSubscription);

    CompositeDisposable downClickSubscriptions = this.getDisposables();
    Disposable downClickSubscription = this.whenAvailable(this.getView(), DownClicksSelector.INSTANCE)
      .subscribe(click -> notifyDownClicked(presenter, click));
    Intrinsics.checkNotNullExpressionValue(downClickSubscription, "view.whenAvailable { it.\u2026moClicked()\n            }");
    DisposableKt.plusAssign(downClickSubscriptions, downClickSubscription);

    CompositeDisposable dialSubscriptions = this.getDisposables();
    // Each dial change is paired with the currently bound view
    Disposable dialSubscription = this.bind(this.whenAvailable(this.getView(), DialSelectionSelector.INSTANCE))
      .subscribe(pair -> applyDialChange(presenter, pair));
    Intrinsics.checkNotNullExpressionValue(dialSubscription, "view.whenAvailable { it.\u2026          }\n            }");
    DisposableKt.plusAssign(dialSubscriptions, dialSubscription);
  }

  /**
   * The start-workout path calls createPlan with null as its second argument.
   */
  public static final SingleSource<DistancePlanIdCreator.CreatorResult> startWorkoutPlanFor(RowingDistanceTrainingPresenter presenter, Distance it) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    return presenter.distanceTrainingPlanIdCreator.createPlan(it, null);
  }

  public static final void notifyStartWorkout(RowingDistanceTrainingPresenter presenter, DistancePlanIdCreator.CreatorResult it) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    presenter.listener.onStartWorkoutWithDistance(it.getTrainingPlanId(), it.getDistance());
  }

  /**
   * The row-together path passes the distance together with its formatMeters text. For example, a
   * dial at 500 m gives createPlan that Distance and the text formatted from it.
   */
  public static final SingleSource<DistancePlanIdCreator.CreatorResult> rowingTogetherPlanFor(RowingDistanceTrainingPresenter presenter, Distance it) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    return presenter.distanceTrainingPlanIdCreator.createPlan(it, DistanceFormatter.INSTANCE.formatMeters(it));
  }

  public static final void notifyRowingTogether(RowingDistanceTrainingPresenter presenter, DistancePlanIdCreator.CreatorResult it) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    presenter.listener.onRowingTogetherPlanClicked(it.getTrainingPlanId());
  }

  public static final void notifyUpClicked(RowingDistanceTrainingPresenter presenter, Unit it) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    presenter.listener.onUpClicked();
  }

  public static final void notifyDownClicked(RowingDistanceTrainingPresenter presenter, Unit it) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    presenter.listener.onDownClicked();
  }

  /**
   * Turns one dial action into view updates. The paired view may be null, and then every view call
   * is skipped. The converter still runs for each action.
   */
  public static final void applyDialChange(RowingDistanceTrainingPresenter presenter, Pair<?, ?> pair) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    RotatingDialView.Action action = (RotatingDialView.Action) pair.getFirst();
    DistanceTrainingView view = (DistanceTrainingView) pair.getSecond();
    Distance distance = presenter.stepsToDistanceConverter.createDelay(action.getSteps());
    boolean isActionUp = action instanceof RotatingDialView.Action.ActionUp;
    boolean isZero = true;
    // For an ActionUp, the formatted distance goes to updateDialValue, and the layout is shown
    // only when the distance is above zero. Any other action goes to setDialValue instead, with
    // the distance recomputed from the same steps.
    if (isActionUp) {
      if (view != null) {
         view.updateDialValue(DistanceFormatter.INSTANCE.formatMeters(distance));
      }

      if (view != null) {
         view.setLayoutVisible(distance.getValue() > 0.0);
      }
    } else if (view != null) {
       view.setDialValue(DistanceFormatter.INSTANCE.formatMeters(presenter.stepsToDistanceConverter.createDelay(action.getSteps())));
    }

    // Regardless of action type, only a distance of exactly 0.0 resets the dial state. For
    // example, an ActionUp whose steps convert to 0 updates the value, hides the layout and then
    // resets. A value below zero would hide the layout without a reset.
    if (distance.getValue() != 0.0) {
       isZero = false;
    }

    if (isZero && view != null) {
       view.resetDialState();
    }

  }

  /**
   * Builds the row-together stream. Each click is joined with the most recent dial distance
   * through withLatestFrom. Clicks made before the first dial change therefore emit nothing, and
   * repeated clicks emit the same distance again.
   */
  private final class RowingTogetherDistanceMapper extends Lambda<Observable<Distance>> implements Function1<DistanceTrainingView, Observable<Distance>> {
    RowingTogetherDistanceMapper() {
      super(1);
    }

    @Override
    public final Observable<Distance> invoke(DistanceTrainingView view) {
       Intrinsics.checkNotNullParameter(view, "c");
       Observable<Unit> rowingTogetherClicks = view.getRowTogetherButtonClicks();
       Observable<RotatingDialView.Action> dialChanges = view.getDialChanges();
       RowingDistanceTrainingPresenter presenter = RowingDistanceTrainingPresenter.this;
       Observable<Distance> selectedDistances = dialChanges.map(action -> toDistance(presenter, action));
       Intrinsics.checkNotNullExpressionValue(selectedDistances, "c.selectedSteps.map { st\u2026ertToDistance(it.steps) }");
       // distanceOf drops the click's Unit and keeps only the distance from the pair.
       Observable<Distance> rowingTogetherTimes = ObservablesKt.withLatestFrom(rowingTogetherClicks, selectedDistances).map(pair -> distanceOf(pair));
       Intrinsics.checkNotNullExpressionValue(rowingTogetherTimes, "c.rowingTogetherClicks\n \u2026map { (_, time) -> time }");
       return rowingTogetherTimes;
     }

    public static final Distance toDistance(RowingDistanceTrainingPresenter presenter, RotatingDialView.Action it) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return presenter.stepsToDistanceConverter.createDelay(it.getSteps());
    }

    public static final Distance distanceOf(Pair<?, ?> pair) {
      Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$time");
      return (Distance) pair.getSecond();
    }
  }

  /**
   * Built the same way as RowingTogetherDistanceMapper, but keyed to start clicks. Its own dial
   * mapping holds the latest distance for this stream.
   */
  private final class StartWorkoutDistanceMapper extends Lambda<Observable<Distance>> implements Function1<DistanceTrainingView, Observable<Distance>> {
    StartWorkoutDistanceMapper() {
      super(1);
    }

    @Override
    public final Observable<Distance> invoke(DistanceTrainingView view) {
       Intrinsics.checkNotNullParameter(view, "c");
       Observable<Unit> startClicks = view.getStartClicks();
       Observable<RotatingDialView.Action> dialChanges = view.getDialChanges();
       RowingDistanceTrainingPresenter presenter = RowingDistanceTrainingPresenter.this;
       Observable<Distance> selectedDistances = dialChanges.map(action -> toDistance(presenter, action));
       Intrinsics.checkNotNullExpressionValue(selectedDistances, "c.selectedSteps.map { st\u2026ertToDistance(it.steps) }");
       Observable<Distance> startWorkoutDistances = ObservablesKt.withLatestFrom(startClicks, selectedDistances).map(pair -> distanceOf(pair));
       Intrinsics.checkNotNullExpressionValue(startWorkoutDistances, "c.startWorkoutClicks\n   \u2026, distance) -> distance }");
       return startWorkoutDistances;
     }

    public static final Distance toDistance(RowingDistanceTrainingPresenter presenter, RotatingDialView.Action it) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return presenter.stepsToDistanceConverter.createDelay(it.getSteps());
    }

    public static final Distance distanceOf(Pair<?, ?> pair) {
      Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$distance");
      return (Distance) pair.getSecond();
    }
  }

  /**
   * Callbacks for the four user outcomes. Plan ids come from distanceTrainingPlanIdCreator, never
   * directly from the view.
   */
  public interface DistanceTrainingListener {
    void onUpClicked();

    void onRowingTogetherPlanClicked(TrainingPlanId trainingPlanId);

    void onDownClicked();

    void onStartWorkoutWithDistance(TrainingPlanId trainingPlanId, Distance distance);
  }
}
