package unnamed;

import j$.time.Duration;

import java.util.List;

public final class IntervalBuilderNavigator extends NavigatorBase {
    public final IntervalBuilderState builder;
    public final NavigatorFactory navigatorFactory;
    public final BuilderNavigatorListener listener;

    public IntervalBuilderNavigator(IntervalBuilderState builderState, NavigatorFactory navigatorFactory, BuilderNavigatorListener builderNavigatorListener) {
        super(null);
        NullChecks.checkParameter(builderState, "builder");
        NullChecks.checkParameter(navigatorFactory, "intervalWorkoutBuilderNavigatorFactory");
        NullChecks.checkParameter(builderNavigatorListener, "listener");
        this.builder = builderState;
        this.navigatorFactory = navigatorFactory;
        this.listener = builderNavigatorListener;
    }

    public static final IntervalBuilderState getBuilder(IntervalBuilderNavigator navigator) {
        return navigator.builder;
    }

    public static final BuilderNavigatorListener getListener(IntervalBuilderNavigator navigator) {
        return navigator.listener;
    }

    @Override
    public List<Navigator> createNavigators() {
        return CollectionHelpers.listOf(this.navigatorFactory.create(new BuilderCallbacks()));
    }

    @Override
    public Navigator navigateTo(NavigatorClass<? extends Navigator> navigatorClass, NavigationParams navigationParams) {
        NullChecks.checkParameter(navigatorClass, "navigatorClass");
        throw new IllegalStateException("not supported");
    }

    public interface BuilderNavigatorListener {
        void onBack();

        void onEditPlan(IntervalPlanDetails builderIntervalPlanDetails);

        void onSavePlan(IntervalPlanDetails builderIntervalPlanDetails);
    }

    public final class BuilderCallbacks implements BuilderCallbacksApi.Listener {
        public BuilderCallbacks() {
            NullChecks.checkParameter(IntervalBuilderNavigator.this, "");
        }

        @Override
        public void onPlanAdded(IntervalPlanDetails builderIntervalPlanDetails) {
            NullChecks.checkParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onEditPlan(builderIntervalPlanDetails);
        }

        @Override
        public void onPlanEdited(IntervalPlanDetails builderIntervalPlanDetails) {
            NullChecks.checkParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onSavePlan(builderIntervalPlanDetails);
        }

        @Override
        public void onDismiss() {
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onBack();
        }

        @Override
        public void onSubmit() {
            IntervalBuilderNavigator.this.showScreen(new IntervalSetupScene(null, new IntervalSetupScene.ResultListener() {
                @Override
                public void onResult(Distance distance, Duration rest) {
                    NullChecks.checkParameter(distance, "distance");
                    NullChecks.checkParameter(rest, "rest");
                    IntervalBuilderNavigator.getBuilder(IntervalBuilderNavigator.this).recordSegment(distance, rest);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onUndo() {
            IntervalBuilderNavigator.this.showScreen(new IntervalSetupScene2(null, new IntervalSetupScene2.TimeSelectionListener() {
                @Override
                public void onIntervalSelected(Duration time, Duration rest) {
                    NullChecks.checkParameter(time, "time");
                    NullChecks.checkParameter(rest, "rest");
                    IntervalBuilderNavigator.getBuilder(IntervalBuilderNavigator.this).setRangeDuration(time, rest);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onRedo() {
            IntervalBuilderNavigator.this.showScreen(new IntervalGoalStep(null, new IntervalGoalStep.IntervalListener() {
                @Override
                public void onIntervalChanged(Duration duration) {
                    NullChecks.checkParameter(duration, "duration");
                    IntervalBuilderNavigator.getBuilder(IntervalBuilderNavigator.this).setIntervalDuration(duration);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onElementSelected(PlanModel.PlanItem planItem) {
            NullChecks.checkParameter(planItem, "block");
            ((PlanModel.Startable) planItem).start();
        }

        @Override
        public void onElementMovedUp(PlanModel.PlanItem planItem) {
            NullChecks.checkParameter(planItem, "block");
            ((PlanModel.Startable) planItem).stop();
        }

        @Override
        public void onElementDuplicated(PlanModel.PlanItem planItem) {
            BaseScreen baseScreen;
            NullChecks.checkParameter(planItem, "block");
            if (planItem instanceof PlanModel.PlanItem.DistanceInterval) {
                final PlanModel.PlanItem.DistanceInterval distanceInterval = (PlanModel.PlanItem.DistanceInterval) planItem;
                baseScreen = new DistanceBlock(distanceInterval.getDistance(), new DistanceBlock.Listener() {
                    @Override
                    public void onCancel() {
                        IntervalBuilderNavigator.this.goBack();
                    }

                    @Override
                    public void onDistanceSelected(Distance distance) {
                        NullChecks.checkParameter(distance, "distance");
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
                        NullChecks.checkParameter(duration, "duration");
                        timeInterval.setDuration(duration);
                        IntervalBuilderNavigator.this.goBack();
                    }
                });
            } else {
                throw new IllegalStateException(NullChecks.concat("Unsupported block: ", planItem).toString());
            }
            IntervalBuilderNavigator.this.showScreen(baseScreen);
        }

        @Override
        public void onElementDeleted(final PlanModel.PlanItem planItem) {
            NullChecks.checkParameter(planItem, "block");
            final int id = ((PlanModel.Identifiable) planItem).getId();
            IntervalBuilderNavigator.this.showScreen(new RestBlockDuration(id, new RestBlockDuration.Listener() {
                @Override
                public void onCancel() {
                    IntervalBuilderNavigator.this.goBack();
                }

                @Override
                public void onDurationSelected(Duration duration) {
                    NullChecks.checkParameter(duration, "duration");
                    ((PlanModel.DurationSettable) planItem).setDuration(duration);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onRestSelected(final PlanModel.PlanItem.TimedBlock timedBlock) {
            NullChecks.checkParameter(timedBlock, "restBlock");
            IntervalBuilderNavigator.this.showScreen(new RestBlockDuration(null, new RestBlockDuration.Listener() {
                @Override
                public void onCancel() {
                    IntervalBuilderNavigator.this.goBack();
                }

                @Override
                public void onDurationSelected(Duration duration) {
                    NullChecks.checkParameter(duration, "duration");
                    timedBlock.setRestDuration(duration);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }
    }
}
