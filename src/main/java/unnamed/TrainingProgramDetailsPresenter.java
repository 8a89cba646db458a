/*
 * Navigation view model for the training program details flow. getNavigators creates one details
 * navigator wired to TrainingProgramDetailsCallbacks, which forward close and coach choices to the
 * listener and, on enrolment, push an enrollment navigator with EnrollCallbacks. Those callbacks
 * go back on cancel and report the chosen schedule to the listener. Both callback classes are
 * inner classes so they can reach the presenter's listener, navigate and goBack.
 */
package unnamed;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class TrainingProgramDetailsPresenter extends NavigationViewModel {

    public final TrainingProgramDetailsNavigatorFactory navigatorFactory;
    public final EnrollTrainingProgramNavigatorFactory enrollNavigatorFactory;

    /**
     * Listener for events of the training program details screen.
     */
    public final TrainingProgramDetailsListener listener;

    public TrainingProgramDetailsPresenter(TrainingProgramDetailsNavigatorFactory trainingProgramDetailsNavigatorFactory, EnrollTrainingProgramNavigatorFactory enrollTrainingProgramNavigatorFactory, TrainingProgramDetailsListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(trainingProgramDetailsNavigatorFactory, "trainingProgramDetailsNavigatorFactory");
        Intrinsics.checkNotNullParameter(enrollTrainingProgramNavigatorFactory, "enrollTrainingProgramNavigatorFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.navigatorFactory = trainingProgramDetailsNavigatorFactory;
        this.enrollNavigatorFactory = enrollTrainingProgramNavigatorFactory;
        this.listener = listener;
    }

    @Override
    public List<Navigator> getNavigators() {
        // A fresh navigator and callback object are created on every call.
        return CollectionsKt.listOf(navigatorFactory.create(new TrainingProgramDetailsCallbacks()));
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navigationParams) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Building a navigator by class always fails, so navigators come only from getNavigators
        // and from navigate in the callbacks.
        throw new IllegalStateException("Not supported".toString());
    }

    public final class TrainingProgramDetailsCallbacks implements TrainingProgramDetailsNavigator.Listener {

        @Override
        public void onClose() {
            listener.onClose();
        }

        @Override
        public void onCoachSelected(CoachProfile coach) {
            Intrinsics.checkNotNullParameter(coach, "coach");
            listener.onCoachSelected(coach);
        }

        @Override
        public void onEnrollSelected() {
            // Each selection builds a new enrollment navigator with its own EnrollCallbacks and
            // hands it to navigate.
            navigate(TrainingProgramDetailsPresenter.this.enrollNavigatorFactory.create(new EnrollCallbacks()));
        }
    }

    public final class EnrollCallbacks implements ScheduleEnrollmentHost.Listener {

        @Override
        public void onCancelled() {
            // Cancelling only goes back in navigation; the listener is not told.
            TrainingProgramDetailsPresenter.this.goBack();
        }

        @Override
        public void onScheduleSelected(CompletedProgram enrolledTrainingProgram) {
            Intrinsics.checkNotNullParameter(enrolledTrainingProgram, "enrolledTrainingProgram");
            // A chosen schedule is only reported to the listener; no navigation happens here.
            listener.onEnrolled(enrolledTrainingProgram);
        }
    }

    /**
     * Listener for training program details screen.
     */
    public interface TrainingProgramDetailsListener {

        void onClose();

        void onCoachSelected(CoachProfile coach);

        void onEnrolled(CompletedProgram enrolledTrainingProgram);
    }

}
