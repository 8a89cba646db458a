/*
 * Navigation model for building an interval workout plan. getNavigators supplies one navigator
 * from the factory, wired to a BuilderCallbacks instance. Plan add, plan edit and dismiss events
 * go straight to the outer listener, while other events push a setup or editing scene. Each
 * scene's result writes into the shared SessionTimings builder or into the selected plan block,
 * then calls goBack to pop that scene, and a cancel only goes back. createNavigator is not
 * supported and always throws.
 */
package unnamed;



import kotlin.reflect.KClass;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class IntervalBuilderNavigator extends NavigationViewModel {
    public final SessionTimings builder;
    public final IntervalWorkoutBuilderSceneFactory navigatorFactory;
    public final BuilderNavigatorListener listener;

    public IntervalBuilderNavigator(SessionTimings builderState, IntervalWorkoutBuilderSceneFactory navigatorFactory, BuilderNavigatorListener builderNavigatorListener) {
        super(null);
        Intrinsics.checkNotNullParameter(builderState, "builder");
        Intrinsics.checkNotNullParameter(navigatorFactory, "intervalWorkoutBuilderNavigatorFactory");
        Intrinsics.checkNotNullParameter(builderNavigatorListener, "listener");
        this.builder = builderState;
        this.navigatorFactory = navigatorFactory;
        this.listener = builderNavigatorListener;
    }

    /**
     * These static accessors let the inner and anonymous listener classes below reach the builder
     * and the listener.
     */
    public static final SessionTimings getBuilder(IntervalBuilderNavigator navigator) {
        return navigator.builder;
    }

    public static final BuilderNavigatorListener getListener(IntervalBuilderNavigator navigator) {
        return navigator.listener;
    }

    @Override
    public List<Navigator> getNavigators() {
        // Each call builds a new navigator with a new BuilderCallbacks, so callbacks from any of
        // them act on this same builder and listener.
        return CollectionsKt.listOf(this.navigatorFactory.create(new BuilderCallbacks()));
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navigationParams) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Throws for every class; this model offers only the navigator from getNavigators.
        throw new IllegalStateException("not supported");
    }

    /**
     * Implemented by the host to leave the builder, or to take a plan onward for editing or
     * saving.
     */
    public interface BuilderNavigatorListener {
        void onBack();

        void onEditPlan(BuilderIntervalPlanDetails builderIntervalPlanDetails);

        void onSavePlan(BuilderIntervalPlanDetails builderIntervalPlanDetails);
    }

    public final class BuilderCallbacks implements IntervalWorkoutBuilderScene.Listener {
        public BuilderCallbacks() {
            Intrinsics.checkNotNullParameter(IntervalBuilderNavigator.this, "");
        }

        @Override
        public void onPlanAdded(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
            Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            // An added plan is reported through onEditPlan, not onSavePlan.
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onEditPlan(builderIntervalPlanDetails);
        }

        @Override
        public void onPlanEdited(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
            Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            // An edited plan is reported through onSavePlan.
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onSavePlan(builderIntervalPlanDetails);
        }

        @Override
        public void onDismiss() {
            // Dismissing the builder goes to the host's onBack, and no builder state changes here.
            IntervalBuilderNavigator.getListener(IntervalBuilderNavigator.this).onBack();
        }

        @Override
        public void onSubmit() {
            // Opens the distance interval setup; its result adds a segment with that distance and
            // rest to the builder.
            IntervalBuilderNavigator.this.navigate(new IntervalSetupScene(null, new IntervalSetupScene.ResultListener() {
                @Override
                public void onResult(Distance distance, Duration rest) {
                    Intrinsics.checkNotNullParameter(distance, "distance");
                    Intrinsics.checkNotNullParameter(rest, "rest");
                    IntervalBuilderNavigator.getBuilder(IntervalBuilderNavigator.this).recordSegment(distance, rest);
                    // goBack pops the setup scene that onSubmit pushed, returning to the builder.
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onUndo() {
            // Opens the time interval setup scene; the chosen time and rest are passed to
            // setRangeDuration before going back.
            IntervalBuilderNavigator.this.navigate(new TimeIntervalSetupScene(null, new TimeIntervalSetupScene.TimeSelectionListener() {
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
            // Opens the interval goal step; the chosen duration becomes the builder's interval
            // duration.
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
        public void onElementSelected(WorkoutPlanSource.Block planItem) {
            // The block must implement Startable, or the cast throws ClassCastException; selecting
            // a block starts it.
            Intrinsics.checkNotNullParameter(planItem, "block");
            ((WorkoutPlanSource.Startable) planItem).start();
        }

        @Override
        public void onElementMovedUp(WorkoutPlanSource.Block planItem) {
            // Moving a block up stops it, which again requires a Startable block.
            Intrinsics.checkNotNullParameter(planItem, "block");
            ((WorkoutPlanSource.Startable) planItem).stop();
        }

        @Override
        public void onElementDuplicated(WorkoutPlanSource.Block planItem) {
            BaseScreen baseScreen;
            Intrinsics.checkNotNullParameter(planItem, "block");
            // Distance and time intervals each get an editor filled with the block's current
            // value. A pick updates the block in place and goes back, and a cancel only goes back.
            // Any other block type throws IllegalStateException before any screen is shown.
            if (planItem instanceof WorkoutPlanSource.Block.DistanceInterval) {
                final WorkoutPlanSource.Block.DistanceInterval distanceInterval = (WorkoutPlanSource.Block.DistanceInterval) planItem;
                baseScreen = new DistanceBlock(distanceInterval.getDistance(), new DistanceBlock.Listener() {
                    @Override
                    public void onCancel() {
                        IntervalBuilderNavigator.this.goBack();
                    }

                    @Override
                    public void onDistanceSelected(Distance distance) {
                        Intrinsics.checkNotNullParameter(distance, "distance");
                        distanceInterval.updateDistance(distance);
                        IntervalBuilderNavigator.this.goBack();
                    }
                });
            } else if (planItem instanceof WorkoutPlanSource.Block.TimeInterval) {
                final WorkoutPlanSource.Block.TimeInterval timeInterval = (WorkoutPlanSource.Block.TimeInterval) planItem;
                baseScreen = new DurationBlock(timeInterval.getDuration(), new DurationBlock.Listener() {
                    @Override
                    public void onCancel() {
                        IntervalBuilderNavigator.this.goBack();
                    }

                    @Override
                    public void onDurationSelected(Duration duration) {
                        Intrinsics.checkNotNullParameter(duration, "duration");
                        timeInterval.updateDuration(duration);
                        IntervalBuilderNavigator.this.goBack();
                    }
                });
            } else {
                throw new IllegalStateException(Intrinsics.stringPlus("Unsupported block: ", planItem).toString());
            }
            // Reached only when an editor was built, since the last branch throws.
            IntervalBuilderNavigator.this.navigate(baseScreen);
        }

        @Override
        public void onElementDeleted(final WorkoutPlanSource.Block planItem) {
            Intrinsics.checkNotNullParameter(planItem, "block");
            // The block must implement Identifiable, or this cast throws before any scene opens.
            final int id = ((WorkoutPlanSource.Identifiable) planItem).getId();
            // The rest editor starts from the block's rest in seconds divided by five and
            // truncated: 90 seconds gives 18, and 7 gives 1. Any block that is not a TimeInterval
            // is cast to DistanceInterval, so other types throw ClassCastException.
            IntervalBuilderNavigator.this.navigate(new RestBlockDuration((int) ((planItem instanceof WorkoutPlanSource.Block.TimeInterval ? ((WorkoutPlanSource.Block.TimeInterval) planItem).getRestDuration() : ((WorkoutPlanSource.Block.DistanceInterval) planItem).getRestDuration()).getSeconds() / 5), new RestBlockDuration.Listener() {
                @Override
                public void onCancel() {
                    IntervalBuilderNavigator.this.goBack();
                }

                @Override
                public void onDurationSelected(Duration duration) {
                    // The chosen duration is set through DurationSettable, so the block must
                    // implement that interface too.
                    Intrinsics.checkNotNullParameter(duration, "duration");
                    ((WorkoutPlanSource.DurationSettable) planItem).setDuration(duration);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }

        @Override
        public void onRestSelected(final WorkoutPlanSource.Block.TimedBlock timedBlock) {
            Intrinsics.checkNotNullParameter(timedBlock, "restBlock");
            // Opens a rest editor with no starting value; the pick updates the given timed block
            // directly, not the builder.
            IntervalBuilderNavigator.this.navigate(new RestBlockDuration(null, new RestBlockDuration.Listener() {
                @Override
                public void onCancel() {
                    IntervalBuilderNavigator.this.goBack();
                }

                @Override
                public void onDurationSelected(Duration duration) {
                    Intrinsics.checkNotNullParameter(duration, "duration");
                    timedBlock.updateDuration(duration);
                    IntervalBuilderNavigator.this.goBack();
                }
            }));
        }
    }
}
