package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.ui.dial.RotatingDialView;

/**
 * Presenter for the distance screen: the dial picks a distance, and the start and row-together
 * buttons turn that distance into a plan.
 */
public final class RowingDistanceTrainingPresenter extends BasePresenter<DistanceTrainingView> implements KeyedItem, SceneViewFactory2 {
  public final boolean distanceMode;
  public final DistancePlanIdCreator distanceTrainingPlanIdCreator;
  public final DistanceTrainingListener listener;
  public final StepsToDistanceConverter stepsToDistanceConverter;
  public final Observable2<Distance2> startWorkoutStream;
  public final Observable2<Distance2> rowingTogetherStream;

  public RowingDistanceTrainingPresenter(
    boolean distanceMode,
    DistancePlanIdCreator localDistanceTrainingPlanIdCreator,
    DistanceTrainingListener distanceTrainingListener,
    StepsToDistanceConverter stepsToDistanceConverter,
    OptionSelectListener optionListener
  ) {
    NullChecks.checkParameterNotNull(localDistanceTrainingPlanIdCreator, "localDistanceTrainingPlanIdCreator");
    NullChecks.checkParameterNotNull(distanceTrainingListener, "listener");
    NullChecks.checkParameterNotNull(stepsToDistanceConverter, "stepsToDistanceConverter");
    super(optionListener);
    this.distanceMode = distanceMode;
    this.distanceTrainingPlanIdCreator = localDistanceTrainingPlanIdCreator;
    this.listener = distanceTrainingListener;
    this.stepsToDistanceConverter = stepsToDistanceConverter;
    // Both streams are built once from the view stream and only subscribed in onStart; each emits
    // the dial distance paired with a button click.
    this.startWorkoutStream = this.whenAvailable(this.viewStream(), new StartWorkoutDistanceMapper());
    this.rowingTogetherStream = this.whenAvailable(this.viewStream(), new RowingTogetherDistanceMapper());
  }

  @Override
  public ViewHolder2 createViewHolder(ViewPresenter<?> item, ViewGroup group) {
    return SceneViewFactory2.SceneHelpers.createViewHolder(this, item, group);
  }

  @Override
  public ViewHolder2 createView(ViewGroup parent) {
    NullChecks.checkParameterNotNull(parent, "parent");
    return new RowTogetherScreen((ViewGroup) ViewInflaterKt.inflate(parent, LayoutRes.rowing_distance_training, false, 2, null));
  }

  @Override
  public boolean isItemFor(ViewPresenter<?> data) {
    return SceneViewFactory2.SceneHelpers.matches(this, data);
  }

  @Override
  public void bindView(DistanceTrainingView view) {
    NullChecks.checkParameterNotNull(view, "v");
    super.bindView(view);
    // Row-together buttons are shown only when distanceMode is true.
    view.showRowTogetherButtons(this.distanceMode);
  }

  @Override
  public void onStart() {
    super.onStart();
    RowingDistanceTrainingPresenter presenter = this;
    SubscriptionBag startWorkoutSubscriptions = this.getSubscriptions();
    // Each start click creates a plan, and the listener is then called on the main scheduler.
    StreamSubscription startWorkoutSubscription = this.startWorkoutStream
      .flatMap(distance -> startWorkoutPlanFor(presenter, distance))
      .observeOn(UiSchedulers.main())
      .subscribe(result -> notifyStartWorkout(presenter, result));
    NullChecks.checkExpressionNotNull(startWorkoutSubscription, "startWorkoutClicks\n     \u2026n.distance)\n            }");
    // Every subscription goes into the bag from getSubscriptions; a handle left out of it is never
    // disposed by this presenter.
    DisposableExtensions.plusAssign(startWorkoutSubscriptions, startWorkoutSubscription);

    SubscriptionBag rowingTogetherSubscriptions = this.getSubscriptions();
    // Unlike the start stream, no observeOn is applied, so the listener runs on whichever thread
    // the created plan is delivered.
    StreamSubscription rowingTogetherSubscription = this.rowingTogetherStream
      .flatMap(distance -> rowingTogetherPlanFor(presenter, distance))
      .subscribe(result -> notifyRowingTogether(presenter, result));
    NullChecks.checkExpressionNotNull(rowingTogetherSubscription, "rowingTogetherClicks\n   \u2026ingPlan.id)\n            }");
    DisposableExtensions.plusAssign(rowingTogetherSubscriptions, rowingTogetherSubscription);

    SubscriptionBag upClickSubscriptions = this.getSubscriptions();
    StreamSubscription upClickSubscription = this.whenAvailable(this.viewStream(), UpClicksSelector.INSTANCE)
      .subscribe(click -> notifyUpClicked(presenter, click));
    NullChecks.checkExpressionNotNull(upClickSubscription, "view.whenAvailable { it.\u2026UpClicked()\n            }");
    DisposableExtensions.plusAssign(upClickSubscriptions, upClickSubscription);

    SubscriptionBag downClickSubscriptions = this.getSubscriptions();
    // Down notifications are driven by the view's promo clicks, as DownClicksSelector returns
    // them.
    StreamSubscription downClickSubscription = this.whenAvailable(this.viewStream(), DownClicksSelector.INSTANCE)
      .subscribe(click -> notifyDownClicked(presenter, click));
    NullChecks.checkExpressionNotNull(downClickSubscription, "view.whenAvailable { it.\u2026moClicked()\n            }");
    DisposableExtensions.plusAssign(downClickSubscriptions, downClickSubscription);

    SubscriptionBag dialSubscriptions = this.getSubscriptions();
    // Each dial change is paired with the currently bound view
    StreamSubscription dialSubscription = this.withView(this.whenAvailable(this.viewStream(), DialSelectionSelector.INSTANCE))
      .subscribe(pair -> applyDialChange(presenter, pair));
    NullChecks.checkExpressionNotNull(dialSubscription, "view.whenAvailable { it.\u2026          }\n            }");
    DisposableExtensions.plusAssign(dialSubscriptions, dialSubscription);
  }

  public static final Subscribable startWorkoutPlanFor(RowingDistanceTrainingPresenter presenter, Distance2 it) {
    NullChecks.checkParameterNotNull(presenter, "this$0");
    NullChecks.checkParameterNotNull(it, "it");
    // A null name is passed for start-workout plans; row-together plans get the formatted distance
    // instead.
    return presenter.distanceTrainingPlanIdCreator.createPlan(it, null);
  }

  public static final void notifyStartWorkout(RowingDistanceTrainingPresenter presenter, DistancePlanIdCreator.CreatorResult it) {
    NullChecks.checkParameterNotNull(presenter, "this$0");
    presenter.listener.onStartWorkoutWithDistance(it.getTrainingPlanId(), it.getDistance());
  }

  public static final Subscribable rowingTogetherPlanFor(RowingDistanceTrainingPresenter presenter, Distance2 it) {
    NullChecks.checkParameterNotNull(presenter, "this$0");
    NullChecks.checkParameterNotNull(it, "it");
    return presenter.distanceTrainingPlanIdCreator.createPlan(it, DistanceFormatter2.INSTANCE.formatMeters(it));
  }

  public static final void notifyRowingTogether(RowingDistanceTrainingPresenter presenter, DistancePlanIdCreator.CreatorResult it) {
    NullChecks.checkParameterNotNull(presenter, "this$0");
    // Only the plan id is forwarded; the distance in the result is dropped.
    presenter.listener.onRowingTogetherPlanClicked(it.getTrainingPlanId());
  }

  public static final void notifyUpClicked(RowingDistanceTrainingPresenter presenter, VoidResult it) {
    NullChecks.checkParameterNotNull(presenter, "this$0");
    presenter.listener.onUpClicked();
  }

  public static final void notifyDownClicked(RowingDistanceTrainingPresenter presenter, VoidResult it) {
    NullChecks.checkParameterNotNull(presenter, "this$0");
    presenter.listener.onDownClicked();
  }

  /**
   * Handles one dial action. A release (ActionUp) updates the shown value and hides the layout
   * unless the distance is above 0; any other action only sets the dial text. A distance of
   * exactly 0.0 then resets the dial for every action type.
   */
  public static final void applyDialChange(RowingDistanceTrainingPresenter presenter, ValuePair<?, ?> pair) {
    NullChecks.checkParameterNotNull(presenter, "this$0");
    RotatingDialView.Action action = (RotatingDialView.Action) pair.getFirst();
    DistanceTrainingView view = (DistanceTrainingView) pair.getSecond();
    Distance2 distance = presenter.stepsToDistanceConverter.convert(action.getSteps());
    boolean isActionUp = action instanceof RotatingDialView.Action.ActionUp;
    // Cleared for any non-zero value, so a negative distance hides the layout on release but does
    // not reset the dial.
    boolean isZero = true;
    if (isActionUp) {
      // The paired view may be null when none is bound; each view call is skipped then.
      if (view != null) {
         view.updateDialValue(DistanceFormatter2.INSTANCE.formatMeters(distance));
      }

      if (view != null) {
         view.setLayoutVisible(distance.getValue() > 0.0);
      }
    } else if (view != null) {
       view.setDialValue(DistanceFormatter2.INSTANCE.formatMeters(presenter.stepsToDistanceConverter.convert(action.getSteps())));
    }

    if (distance.getValue() != 0.0) {
       isZero = false;
    }

    if (isZero && view != null) {
       view.resetDialState();
    }

  }

  /**
   * Maps a bound view to the distances chosen by row-together clicks: each dial action is
   * converted, combined with the clicks, and only the distance is kept.
   */
  private final class RowingTogetherDistanceMapper extends LambdaBase<Observable2<Distance2>> implements UnaryFunction<DistanceTrainingView, Observable2<Distance2>> {
    RowingTogetherDistanceMapper() {
      super(1);
    }

    @Override
    public final Observable2<Distance2> invoke(DistanceTrainingView view) {
       NullChecks.checkParameterNotNull(view, "c");
       Observable2<VoidResult> rowingTogetherClicks = view.getRowTogetherButtonClicks();
       Observable2<RotatingDialView.Action> dialChanges = view.getDialChanges();
       RowingDistanceTrainingPresenter presenter = RowingDistanceTrainingPresenter.this;
       Observable2<Distance2> selectedDistances = dialChanges.map(action -> toDistance(presenter, action));
       NullChecks.checkExpressionNotNull(selectedDistances, "c.selectedSteps.map { st\u2026ertToDistance(it.steps) }");
       Observable2<Distance2> rowingTogetherTimes = StreamCombiner.combine(rowingTogetherClicks, selectedDistances).map(pair -> distanceOf(pair));
       NullChecks.checkExpressionNotNull(rowingTogetherTimes, "c.rowingTogetherClicks\n \u2026map { (_, time) -> time }");
       return rowingTogetherTimes;
     }

    public static final Distance2 toDistance(RowingDistanceTrainingPresenter presenter, RotatingDialView.Action it) {
      NullChecks.checkParameterNotNull(presenter, "this$0");
      NullChecks.checkParameterNotNull(it, "it");
      return presenter.stepsToDistanceConverter.convert(it.getSteps());
    }

    /**
     * The first element of the pair, the click, is ignored.
     */
    public static final Distance2 distanceOf(ValuePair<?, ?> pair) {
      NullChecks.checkParameterNotNull(pair, "$dstr$_u24__u24$time");
      return (Distance2) pair.getSecond();
    }
  }

  /**
   * Same pipeline as the row-together mapper, driven by start clicks instead.
   */
  private final class StartWorkoutDistanceMapper extends LambdaBase<Observable2<Distance2>> implements UnaryFunction<DistanceTrainingView, Observable2<Distance2>> {
    StartWorkoutDistanceMapper() {
      super(1);
    }

    @Override
    public final Observable2<Distance2> invoke(DistanceTrainingView view) {
       NullChecks.checkParameterNotNull(view, "c");
       Observable2<VoidResult> startClicks = view.getStartClicks();
       Observable2<RotatingDialView.Action> dialChanges = view.getDialChanges();
       RowingDistanceTrainingPresenter presenter = RowingDistanceTrainingPresenter.this;
       Observable2<Distance2> selectedDistances = dialChanges.map(action -> toDistance(presenter, action));
       NullChecks.checkExpressionNotNull(selectedDistances, "c.selectedSteps.map { st\u2026ertToDistance(it.steps) }");
       Observable2<Distance2> startWorkoutDistances = StreamCombiner.combine(startClicks, selectedDistances).map(pair -> distanceOf(pair));
       NullChecks.checkExpressionNotNull(startWorkoutDistances, "c.startWorkoutClicks\n   \u2026, distance) -> distance }");
       return startWorkoutDistances;
     }

    public static final Distance2 toDistance(RowingDistanceTrainingPresenter presenter, RotatingDialView.Action it) {
      NullChecks.checkParameterNotNull(presenter, "this$0");
      NullChecks.checkParameterNotNull(it, "it");
      return presenter.stepsToDistanceConverter.convert(it.getSteps());
    }

    public static final Distance2 distanceOf(ValuePair<?, ?> pair) {
      NullChecks.checkParameterNotNull(pair, "$dstr$_u24__u24$distance");
      return (Distance2) pair.getSecond();
    }
  }

  public interface DistanceTrainingListener {
    void onUpClicked();

    void onRowingTogetherPlanClicked(TrainingPlanId trainingPlanId);

    void onDownClicked();

    void onStartWorkoutWithDistance(TrainingPlanId trainingPlanId, Distance2 distance);
  }
}
