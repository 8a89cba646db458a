/*
 * Adapts a view group to the training view contract by delegating almost every call to the scene
 * view found at R.id.sceneView when the object is built. Getters return the scene view's streams,
 * and setters forward values to scene view methods. The skip and dismiss streams come from the
 * scene view's leave- and restart-enrollment subjects through two Lazy values, so each subject is
 * read once and then reused.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

import pelsanor.connect.trainingprograms.trainingprogramenrollment.details.navigation.TrainingProgramEnrollmentDetailsSceneView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Single;
import kotlin.LazyKt;

public final class TrainingProgramEnrollmentDetailsViewImpl implements TrainingView, ViewHolder2 {

  public final ViewGroup view;
  public final TrainingProgramEnrollmentDetailsSceneView sceneView;

  /**
   * Each Lazy reads its subject from the scene view on the first getValue and caches it; until
   * then neither has been read.
   */
  public final Lazy leaveEnrollmentClicks;
  public final Lazy restartEnrollmentClicks;
  public List<? extends MarkerBase> viewModels;

  public TrainingProgramEnrollmentDetailsViewImpl(ViewGroup view) {
    super();
    this.viewModels = CollectionsKt.emptyList();

    // Local Lambda class whose invoke reaches the outer scene view through the static getSceneView
    // accessor.
    final class LeaveEnrollmentClicksSupplier extends Lambda<PublishSubject<Unit>> implements Function0<PublishSubject<Unit>> {
      public LeaveEnrollmentClicksSupplier() {
        super(0);
      }

      @Override
      public final PublishSubject<Unit> invoke() {
        return TrainingProgramEnrollmentDetailsViewImpl
                .getSceneView(TrainingProgramEnrollmentDetailsViewImpl.this)
                .getLeaveEnrollmentClicks();
      }

    }

    final class RestartEnrollmentClicksSupplier extends Lambda<PublishSubject<Unit>> implements Function0<PublishSubject<Unit>> {
      public RestartEnrollmentClicksSupplier() {
        super(0);
      }

      @Override
      public final PublishSubject<Unit> invoke() {
        return TrainingProgramEnrollmentDetailsViewImpl
                .getSceneView(TrainingProgramEnrollmentDetailsViewImpl.this)
                .getRestartEnrollmentClicks();
      }
    }
    // The view must be assigned before the lookup below, since getView returns this field.
    this.view = view;
    this.sceneView = (TrainingProgramEnrollmentDetailsSceneView) this.getView().findViewById(R.id.sceneView);
    // The lazies are created after sceneView is set, and their suppliers run only on first access,
    // so they never see it unset.
    this.leaveEnrollmentClicks = LazyKt.lazy(new LeaveEnrollmentClicksSupplier());
    this.restartEnrollmentClicks = LazyKt.lazy(new RestartEnrollmentClicksSupplier());
  }

  public static final TrainingProgramEnrollmentDetailsSceneView getSceneView(TrainingProgramEnrollmentDetailsViewImpl $this) {
    return $this.sceneView;
  }

  @Override
  public Observable<Boolean> getEnableDisableNotificationClicks() {
    return this.sceneView.getEnableDisableNotificationClicks();
  }

  @Override
  public void setNotificationsEnabled(boolean notificationsEnabled) {
    // Forwards the flag to the scene view's loading-visibility setter.
    this.sceneView.setLoadingVisible(notificationsEnabled);
  }

  @Override
  public Observable<Unit> getDismissClicks() {
    // Cast from the Lazy's untyped value; the stream is the scene view's restart-enrollment
    // subject.
    return (Observable) this.restartEnrollmentClicks.getValue();
  }

  @Override
  public void hideLoading() {
    this.sceneView.updateTitle();
  }

  @Override
  public Observable<Unit> getSkipClicks() {
    // Same cached pattern, backed by the leave-enrollment subject.
    return (Observable) this.leaveEnrollmentClicks.getValue();
  }

  @Override
  public void setSelectedPosition(int selectedPosition) {
    this.sceneView.showCountDialog(selectedPosition);
  }

  @Override
  public void showSnackbar() {
    this.sceneView.showAnimatedContent();
  }

  @Override
  public Single<Boolean> getNotificationsEnabledState() {
    // Returns whatever Single the scene view's showConfirmationDialog produces.
    return this.sceneView.showConfirmationDialog();
  }

  @Override
  public Observable<List<ScheduleItem>> getModifyScheduleClicks() {
    return this.sceneView.getModifyScheduleClicks();
  }

  @Override
  public Observable<Unit> getRefreshes() {
    return this.sceneView.getRefreshes();
  }

  @Override
  public Observable<CoachProfile> getShowCoachClicks() {
    return this.sceneView.getShowCoachClicks();
  }

  @Override
  public Observable<Unit> getShowConfettiClicks() {
    return this.sceneView.getShowConfettiClicks();
  }

  @Override
  public Observable<WorkoutEvent> getTimelineWorkoutClicks() {
    return this.sceneView.getTimelineWorkoutClicks();
  }

  @Override
  public Observable<Unit> getUpClicks() {
    return this.sceneView.getUpClicks();
  }

  @Override
  public Observable<UpcomingTrainingPlanElement> getUpcomingTrainingPlanElementClicks() {
    return this.sceneView.getUpcomingTrainingPlanElementClicks();
  }

  @Override
  public ViewGroup getView() {
    return this.view;
  }

  @Override
  public void setLoading(boolean loading) {
    // The loading flag is passed to setMenuItemsEnabled unchanged.
    this.sceneView.setMenuItemsEnabled(loading);
  }

  @Override
  public void setProgress(Double pct) {
    this.sceneView.setProgress(pct);
  }

  @Override
  public void setToolbarTitle(String new$receiver) {
    this.sceneView.setToolbarTitle(new$receiver);
  }

  @Override
  public void setViewModels(List<? extends MarkerBase> value) {
    // Rejects null before forwarding the list to the scene view.
    Intrinsics.checkNotNullParameter(value, "value");
    this.sceneView.setViewModels(value);
  }

  @Override
  public void showEmptyState() {
    this.sceneView.showNoticeDialog();
  }
}
