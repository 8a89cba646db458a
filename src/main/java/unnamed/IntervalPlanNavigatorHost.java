package unnamed;


import kotlin.reflect.KClass;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Runs the interval-plan navigation flow. It starts from a single plan-list navigator and moves
 * between the plan, preset and session-builder navigators in response to their callbacks. Three
 * inner routers, one for each child navigator type, hold the outer host. Each router either
 * changes the navigation stack with navigate, replace or goBack, or passes the outcome to the
 * IntervalPlanListener. Every child navigator is built through one of the three injected factories
 * and given a new router, so its callbacks come back to this host.
 */
public final class IntervalPlanNavigatorHost extends NavigationViewModel {
  public final IntervalPlansNavigatorFactory plansNavigatorFactory;
  public final IntervalPresetNavigatorFactory presetNavigatorFactory;
  public final Provider2 sessionNavigatorFactory;
  /**
   * Receives the outcomes this host does not handle itself: cancel, create-plan, training-plan
   * selection and saved presets.
   */
  public final IntervalPlanListener listener;

  public IntervalPlanNavigatorHost(
    IntervalPlansNavigatorFactory intervalPlansNavigatorFactory,
    IntervalPresetNavigatorFactory intervalPresetNavigatorFactory,
    Provider2 buildIntervalSessionNavigatorFactory,
    IntervalPlanListener intervalPlanListener
  ) {
    super(null);
    Intrinsics.checkNotNullParameter(intervalPlansNavigatorFactory, "intervalPlansNavigatorFactory");
    Intrinsics.checkNotNullParameter(intervalPresetNavigatorFactory, "intervalPresetNavigatorFactory");
    Intrinsics.checkNotNullParameter(buildIntervalSessionNavigatorFactory, "buildIntervalSessionNavigatorFactory");
    Intrinsics.checkNotNullParameter(intervalPlanListener, "listener");
    this.plansNavigatorFactory = intervalPlansNavigatorFactory;
    this.presetNavigatorFactory = intervalPresetNavigatorFactory;
    this.sessionNavigatorFactory = buildIntervalSessionNavigatorFactory;
    this.listener = intervalPlanListener;
  }

  /**
   * Returns exactly one navigator, the plan list. A new one, with a new PlanCallbacksRouter, is
   * built on each call.
   */
  @Override
  public List<Navigator> getNavigators() {
    return CollectionsKt.listOf(this.plansNavigatorFactory.createSession(new PlanCallbacksRouter()));
  }

  /**
   * Navigators are only created by the routers' factory calls. Any request by class therefore
   * throws IllegalStateException, whatever class or options are passed.
   */
  @Override
  public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions params) {
    Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
    throw new IllegalStateException("not supported".toString());
  }

  public final class PlanCallbacksRouter implements IntervalPlanViewNavigator.IntervalPlanCallbacks {
    @Override
    public void onPlanSelected(IntervalPresetViewModel intervalPlanViewModel) {
      Intrinsics.checkNotNullParameter(intervalPlanViewModel, "intervalPlanViewModel");
      IntervalPlanNavigatorHost host = IntervalPlanNavigatorHost.this;
      // The preset navigator gets its own PresetCallbacksRouter, whose onBack calls goBack on this
      // host.
      host.navigate(host.presetNavigatorFactory.create(intervalPlanViewModel, new PresetCallbacksRouter()));
    }

    @Override
    public void onCreateSessionClicked() {
      IntervalPlanNavigatorHost host = IntervalPlanNavigatorHost.this;
      // The session builder reports through SessionCallbacksRouter. Dismissing it calls goBack,
      // and a changed plan swaps it for a preset screen.
      host.navigate(host.sessionNavigatorFactory.create(new SessionCallbacksRouter()));
    }

    @Override
    public void onCancel() {
      IntervalPlanNavigatorHost.this.listener.onCancel();
    }
  }

  /**
   * Only onBack changes navigation here; the other three callbacks just forward to the listener.
   */
  public final class PresetCallbacksRouter implements IntervalPresetController.Listener {
    @Override
    public void onBack() {
      IntervalPlanNavigatorHost.this.goBack();
    }

    @Override
    public void onNewPreset() {
      IntervalPlanNavigatorHost.this.listener.onCreatePlanClicked();
    }

    @Override
    public void onTrainingPlanSelected(Profile profile) {
      Intrinsics.checkNotNullParameter(profile, "trainingPlanId");
      IntervalPlanNavigatorHost.this.listener.onTrainingPlanSelected(profile);
    }

    @Override
    public void onPresetSelected(IntervalPresetViewModel intervalPlanViewModel) {
      Intrinsics.checkNotNullParameter(intervalPlanViewModel, "preset");
      // Passes the preset's intervals, training plan id and name on. This is the same listener
      // call that the session builder's onPlanSaved makes.
      IntervalPlanNavigatorHost.this.listener
        .onPresetSaved(intervalPlanViewModel.getIntervals(), intervalPlanViewModel.getTrainingPlanId(), intervalPlanViewModel.getName());
    }
  }

  public final class SessionCallbacksRouter implements IntervalSessionNavigator.NavigatorListener {
    @Override
    public void onDismiss() {
      IntervalPlanNavigatorHost.this.goBack();
    }

    @Override
    public void onPlanChanged(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
      Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
      IntervalPlanNavigatorHost host = IntervalPlanNavigatorHost.this;
      IntervalPresetNavigatorFactory presetFactory = host.presetNavigatorFactory;
      TrainingPlanId trainingPlanId = builderIntervalPlanDetails.getTrainingPlanId();
      String name = builderIntervalPlanDetails.getName();
      // A null name throws NullPointerException here, before any preset is built. Repetitions,
      // duration and intervals are passed on as given.
      Intrinsics.checkNotNull(name);
      int repetitions = builderIntervalPlanDetails.getRepetitions();
      Duration duration = builderIntervalPlanDetails.getDuration();
      List<IntervalWorkoutBlock> intervals = builderIntervalPlanDetails.getIntervals();
      IntervalPresetViewModel preset = new IntervalPresetViewModel(trainingPlanId, name, repetitions, duration, intervals);
      // replace is used here, where the plan list uses navigate, so the builder's screen gives way
      // to the preset screen built from its details.
      host.replace(presetFactory.create(preset, new PresetCallbacksRouter()));
    }

    @Override
    public void onPlanSaved(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
      Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
      // Unlike onPlanChanged, the name is forwarded without a null check, and no navigation
      // happens.
      IntervalPlanNavigatorHost.this.listener
        .onPresetSaved(builderIntervalPlanDetails.getIntervals(), builderIntervalPlanDetails.getTrainingPlanId(), builderIntervalPlanDetails.getName());
    }
  }

  public interface IntervalPlanListener {
    void onCancel();

    void onCreatePlanClicked();

    void onPresetSaved(List<IntervalWorkoutBlock> intervals, Profile trainingPlanId, String name);

    void onTrainingPlanSelected(Profile trainingPlanId);
  }
}
