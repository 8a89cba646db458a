package unnamed;



import kotlin.reflect.KClass;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class IntervalBuilderNavigator extends NavigationViewModel {
    public final SessionTimings builder;
    public final NavigatorFactory navigatorFactory;
    public final BuilderNavigatorListener listener;

    public IntervalBuilderNavigator(SessionTimings builderState, NavigatorFactory navigatorFactory, BuilderNavigatorListener builderNavigatorListener) {
        super(null);
        Intrinsics.checkNotNullParameter(builderState, "builder");
        Intrinsics.checkNotNullParameter(navigatorFactory, "intervalWorkoutBuilderNavigatorFactory");
        Intrinsics.checkNotNullParameter(builderNavigatorListener, "listener");
        this.builder = builderState;
        this.navigatorFactory = navigatorFactory;
        this.listener = builderNavigatorListener;
    }

    public static final SessionTimings getBuilder(IntervalBuilderNavigator navigator) {
        return navigator.builder;
    }

    public static final BuilderNavigatorListener getListener(IntervalBuilderNavigator navigator) {
        return navigator.listener;
    }

    @Override
    public List<Navigator> getNavigators() {
        return CollectionsKt.listOf(this.navigatorFactory.create(new BuilderCallbacks()));
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navigationParams) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        throw new IllegalStateException("not supported");
    }

    public interface BuilderNavigatorListener {
        void onBack();

        void onEditPlan(IntervalPlanDetails builderIntervalPlanDetails);

        void onSavePlan(IntervalPlanDetails builderIntervalPlanDetails);
    }

    public final class BuilderCallbacks implements BuilderCallbacksApi.Listener {
        public BuilderCallbacks() {
            Intrinsics.checkNotNullParameter(IntervalBuilderNavigator.this, "");
        }

        @Override
        public void onPlanAdded(IntervalPlanDetails builderIntervalPlanDetails) {
            Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onEditPlan(builderIntervalPlanDetails);
        }

        @Override
        public void onPlanEdited(IntervalPlanDetails builderIntervalPlanDetails) {
            Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onSavePlan(builderIntervalPlanDetails);
        }

        @Override
        public void onDismiss() {
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onBack();
        }

        @Override
        public void onSubmit() {
            IntervalBuilderNavigator.this.navigate(new IntervalSetupScene(null, new IntervalSetupScene.ResultListener() {
                @Override
                public void onResult(Distance distance, Duration rest) {
                    Intrinsics.checkNotNullParameter(distance, "distance");
                    Intrinsics.checkNotNullParameter(rest, "rest");
                    IntervalBuilderNavigator.getBuilder(IntervalBuilderNavigator.this).recordSegment(distance, rest);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onUndo() {
            IntervalBuilderNavigator.this.navigate(new IntervalSetupScene2(null, new IntervalSetupScene2.TimeSelectionListener() {
                @Override
                public void onIntervalSelected(Duration time, Duration rest) {
                    Intrinsics.checkNotNullParameter(time, "time");
                    Intrinsics.checkNotNullParameter(rest, "rest");
                    IntervalBuilderNavigator.getBuilder(IntervalBuilderNavigator.this).setRangeDuration(time, rest);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onRedo() {
            IntervalBuilderNavigator.this.navigate(new IntervalGoalStep(null, new IntervalGoalStep.IntervalListener() {
                @Override
                public void onIntervalChanged(Duration duration) {
                    Intrinsics.checkNotNullParameter(duration, "duration");
                    IntervalBuilderNavigator.getBuilder(IntervalBuilderNavigator.this).setIntervalDuration(duration);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onElementSelected(PlanModel.PlanItem planItem) {
            Intrinsics.checkNotNullParameter(planItem, "block");
            ((PlanModel.Startable) planItem).start();
        }

        @Override
        public void onElementMovedUp(PlanModel.PlanItem planItem) {
            Intrinsics.checkNotNullParameter(planItem, "block");
            ((PlanModel.Startable) planItem).stop();
        }

        @Override
        public void onElementDuplicated(PlanModel.PlanItem planItem) {
            BaseScreen baseScreen;
            Intrinsics.checkNotNullParameter(planItem, "block");
            if (planItem instanceof PlanModel.PlanItem.DistanceInterval) {
                final PlanModel.PlanItem.DistanceInterval distanceInterval = (PlanModel.PlanItem.DistanceInterval) planItem;
                baseScreen = new DistanceBlock(distanceInterval.getDistance(), new DistanceBlock.Listener() {
                    @Override
                    public void onCancel() {
                        IntervalBuilderNavigator.this.goBack();
                    }

                    @Override
                    public void onDistanceSelected(Distance distance) {
                        Intrinsics.checkNotNullParameter(distance, "distance");
                        distanceInterval.setDistance(distance);
                        IntervalBuilderNavigator.this.goBack();
                    }
                });
            } else if (planItem instanceof PlanModel.PlanItem.TimeInterval) {
                final PlanModel.PlanItem.TimeInterval timeInterval = (PlanModel.PlanItem.TimeInterval) planItem;
                baseScreen = new DurationBlock(timeInterval.getDuration(), new DurationBlock.Listener() {
                    @Override
                    public void onCancel() {
                        IntervalBuilderNavigator.this.goBack();
                    }

                    @Override
                    public void onDurationSelected(Duration duration) {
                        Intrinsics.checkNotNullParameter(duration, "duration");
                        timeInterval.setDuration(duration);
                        IntervalBuilderNavigator.this.goBack();
                    }
                });
            } else {
                throw new IllegalStateException(Intrinsics.stringPlus("Unsupported block: ", planItem).toString());
            }
            IntervalBuilderNavigator.this.navigate(baseScreen);
        }

        @Override
        public void onElementDeleted(final PlanModel.PlanItem planItem) {
            Intrinsics.checkNotNullParameter(planItem, "block");
            final int id = ((PlanModel.Identifiable) planItem).getId();
            IntervalBuilderNavigator.this.navigate(new RestBlockDuration(id, new RestBlockDuration.Listener() {
                @Override
                public void onCancel() {
                    IntervalBuilderNavigator.this.goBack();
                }

                @Override
                public void onDurationSelected(Duration duration) {
                    Intrinsics.checkNotNullParameter(duration, "duration");
                    ((PlanModel.DurationSettable) planItem).setDuration(duration);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onRestSelected(final PlanModel.PlanItem.TimedBlock timedBlock) {
            Intrinsics.checkNotNullParameter(timedBlock, "restBlock");
            IntervalBuilderNavigator.this.navigate(new RestBlockDuration(null, new RestBlockDuration.Listener() {
                @Override
                public void onCancel() {
                    IntervalBuilderNavigator.this.goBack();
                }

                @Override
                public void onDurationSelected(Duration duration) {
                    Intrinsics.checkNotNullParameter(duration, "duration");
                    timedBlock.setRestDuration(duration);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }
    }
}
