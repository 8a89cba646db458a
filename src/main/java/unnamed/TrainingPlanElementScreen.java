/*
 * Screen for one element of a training plan. It holds the enrollment, the element, a title,
 * optional plan options and a Listener, and createScene builds a TrainingPlanItem presenter for
 * the element's plan. Presenter callbacks reach the screen through PresenterListenerAdapter: an up
 * click becomes Listener.onCancel, and an element click becomes Listener.onPlanSelected with the
 * stored values. The static access methods read fields for that inner class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanElementScreen extends BaseScreen {
    public final TrainingProgramEnrollmentId trainingProgramEnrollmentId;
    public final TrainingProgramElement3 trainingProgramElement;
    public final String trainingPlanTitle;
    /**
     * Unlike the other constructor arguments it is not null-checked, so it may be null and is
     * handed to onPlanSelected unchanged.
     */
    public final CoachProfile planOptions;
    public final Listener listener;

    public TrainingPlanElementScreen(final TrainingProgramEnrollmentId trainingProgramEnrollmentId,
            final TrainingProgramElement3 trainingProgramElement,
            final String trainingPlanTitle,
            final CoachProfile planOptions,
            final Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
        Intrinsics.checkNotNullParameter(trainingProgramElement, "trainingProgramElement");
        Intrinsics.checkNotNullParameter(trainingPlanTitle, "trainingPlanTitle");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.trainingProgramEnrollmentId = trainingProgramEnrollmentId;
        this.trainingProgramElement = trainingProgramElement;
        this.trainingPlanTitle = trainingPlanTitle;
        this.planOptions = planOptions;
        this.listener = listener;
    }

    public static final CoachProfile access$getPlanOptions$p(TrainingPlanElementScreen screen) {
        return screen.planOptions;
    }

    public static final Listener access$getListener$p(TrainingPlanElementScreen screen) {
        return screen.listener;
    }

    public static final TrainingProgramElement3 access$getTrainingProgramElement$p(
            TrainingPlanElementScreen screen) {
        return screen.trainingProgramElement;
    }

    public static final TrainingProgramEnrollmentId access$getTrainingProgramEnrollmentId$p(
            TrainingPlanElementScreen screen) {
        return screen.trainingProgramEnrollmentId;
    }

    /**
     * Each call builds a new presenter and a new adapter bound to this screen. The
     * OptionSelectListener parameter goes to the presenter and is separate from the screen's own
     * Listener field.
     */
    @Override
    public ViewPresenter<? extends SceneState> createScene(final OptionSelectListener listener) {
        final TrainingPlan2 trainingPlan = this.trainingProgramElement.getTrainingPlan();
        return new TrainingPlanItem(trainingPlan, this.trainingPlanTitle, new PresenterListenerAdapter(), listener);
    }

    /**
     * Receives the screen's outcome: either a chosen element with its enrollment and options, or a
     * cancel.
     */
    public interface Listener {
        void onPlanSelected(TrainingProgramEnrollmentId trainingEnrollmentId,
                TrainingProgramElement3 trainingProgramElement, CoachProfile planOptions);

        void onCancel();
    }

    /**
     * Maps presenter events onto the enclosing screen's Listener, reading that screen's fields
     * through the static access methods.
     */
    public final class PresenterListenerAdapter implements TrainingPlanItem.Listener {
        @Override
        public void onUpClicked() {
            final TrainingPlanElementScreen.Listener screenListener = TrainingPlanElementScreen.access$getListener$p(
                TrainingPlanElementScreen.this);
            screenListener.onCancel();
        }

        @Override
        public void onProgramElementClicked() {
            final TrainingPlanElementScreen.Listener screenListener = TrainingPlanElementScreen.access$getListener$p(
                TrainingPlanElementScreen.this);
            final TrainingProgramEnrollmentId enrollmentId = TrainingPlanElementScreen.access$getTrainingProgramEnrollmentId$p(
                TrainingPlanElementScreen.this);
            final TrainingProgramElement3 element = TrainingPlanElementScreen.access$getTrainingProgramElement$p(
                TrainingPlanElementScreen.this);
            // Passes the values fixed at construction, so repeated clicks report the same
            // enrollment, element and options.
            screenListener.onPlanSelected(enrollmentId, element, TrainingPlanElementScreen.access$getPlanOptions$p(
                TrainingPlanElementScreen.this));
        }
    }
}
