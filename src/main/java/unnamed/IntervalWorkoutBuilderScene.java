/*
 * Hosts the interval workout builder as a scene. Its only initial presenter comes from the factory
 * and is wired to an inner forwarder that relays each builder callback to the outer Listener.
 * Callbacks that carry a builder element are converted to a plan block before they are relayed.
 * createScene always throws, so the initial presenter is the only one this scene provides.
 */
package unnamed;


import kotlin.reflect.KClass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * View for building a workout
 *
 * @property sceneFactory Provider of the scene that displays this view
 * @property listener Callbacks for user interaction
 */
public final
class IntervalWorkoutBuilderScene extends BaseScene {
    public final WorkoutBuilderListItemFactory sceneFactory;
    public final IntervalWorkoutBuilderScene.Listener listener;

    public IntervalWorkoutBuilderScene(WorkoutBuilderListItemFactory intervalWorkoutBuilderSceneFactory, IntervalWorkoutBuilderScene.Listener listener) {
        super(null);
        // Both arguments are checked up front, so a missing factory or listener fails at
        // construction rather than when the first callback fires.
        Intrinsics.checkNotNullParameter(intervalWorkoutBuilderSceneFactory, "intervalWorkoutBuilderSceneFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.sceneFactory = intervalWorkoutBuilderSceneFactory;
        this.listener = listener;
    }

    /**
     * Static accessor that returns the given scene's listener; passing a null scene raises
     * NullPointerException on the field read.
     */
    public static final IntervalWorkoutBuilderScene.Listener access$getListener(IntervalWorkoutBuilderScene scene) {
        return scene.listener;
    }


    /**
     * Callbacks for user interaction
     */
    public interface Listener {
        void onDismiss();

        void onPlanAdded(BuilderIntervalPlanDetails plan);

        void onPlanEdited(BuilderIntervalPlanDetails plan);

        void onUndo();

        void onRedo();

        void onSubmit();

        void onElementSelected(WorkoutPlanSource.Block item);

        void onRestSelected(WorkoutPlanSource.Block.TimedBlock item);

        void onElementDeleted(WorkoutPlanSource.Block element);

        void onElementDuplicated(WorkoutPlanSource.Block element);

        void onElementMovedUp(WorkoutPlanSource.Block item);
    }


    /**
     * ViewPresenter factory for the main content of this view
     */
    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // A new forwarder is created on every call, and each forwarder reports to this scene's
        // listener. The returned list always holds exactly one presenter.
        return CollectionsKt.listOf(sceneFactory.create(new BuilderEventForwarder()));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener delegateConfig) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Every request for another scene class fails, whatever sceneClass or delegateConfig is
        // passed.
        throw new IllegalStateException("Not supported".toString());
    }

    /**
     * Routes callbacks from the workout builder to this object's listener callbacks
     */
    public final class BuilderEventForwarder implements WorkoutBuilderListItem.Listener {
        @Override
        public void onSavePlan(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
            Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            listener.onPlanEdited(builderIntervalPlanDetails);
        }

        @Override
        public void onStepAdded(BuilderElement element) {
            Intrinsics.checkNotNullParameter(element, "element");
            // Callbacks that carry an element run it through toPlanItem first, so an element of an
            // unsupported subtype throws before the listener sees it.
            listener.onElementDuplicated(toPlanItem(element));
        }

        @Override
        public void onBuildWorkout() {
            listener.onUndo();
        }

        @Override
        public void onStepChanged(BuilderElement.RestBlock restBlock) {
            Intrinsics.checkNotNullParameter(restBlock, "restBlock");
            // Rest blocks bypass toPlanItem and pass their own plan item straight to
            // onRestSelected, which takes the timed block type.
            listener.onRestSelected(restBlock.getPlanItem());
        }

        @Override
        public void onUpClicked() {
            listener.onDismiss();
        }

        @Override
        public void onStepRemoved(BuilderElement element) {
            Intrinsics.checkNotNullParameter(element, "element");
            listener.onElementDeleted(toPlanItem(element));
        }

        @Override
        public void onStepMoved(BuilderElement element) {
            Intrinsics.checkNotNullParameter(element, "element");
            listener.onElementMovedUp(toPlanItem(element));
        }

        @Override
        public void onStepCopied(BuilderElement element) {
            Intrinsics.checkNotNullParameter(element, "element");
            listener.onElementSelected(toPlanItem(element));
        }

        @Override
        public void onQuickStart(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
            Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            listener.onPlanAdded(builderIntervalPlanDetails);
        }

        @Override
        public void onDone() {
            listener.onRedo();
        }

        @Override
        public void onCancel() {
            listener.onSubmit();
        }

        /**
         * Returns the plan block carried by a builder element. TimeBlock is tested first, then
         * BlockElement, and any other subtype throws IllegalStateException naming the element.
         */
        public final WorkoutPlanSource.Block toPlanItem(BuilderElement builderElement) {
            WorkoutPlanSource.Block planItem;
            // A null element fails both instanceof tests and reaches the throw, where the message
            // reads "Unsupported element: null".
            if (builderElement instanceof BuilderElement.TimeBlock) {
                planItem = ((BuilderElement.TimeBlock)builderElement).getPlanItem();
            } else {
                if (!(builderElement instanceof BuilderElement.BlockElement)) {
                    throw new IllegalStateException(Intrinsics.stringPlus("Unsupported element: ", builderElement).toString());
                }

                planItem = ((BuilderElement.BlockElement)builderElement).getPlanItem();
            }

            return planItem;
        }
    }
}
