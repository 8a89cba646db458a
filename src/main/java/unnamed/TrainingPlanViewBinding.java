/*
 * View binding for the training plan screen. bind looks up each required child by id under the
 * root, casts the root to the plan view, and returns a binding that keeps the title, subtitle,
 * action button, toolbar and plan list. Lookups run in a fixed order and stop at the first missing
 * view, whose resource name goes into a NullPointerException.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.trainingprograms.trainingprogramenrollment.details.trainingplanoverview.navigation.internal.TrainingProgramEnrollmentDetailsTrainingPlanView;
import pelsanor.connect.ui.trainingplanoverview.TrainingPlanOverviewRecyclerView;

/**
 * @see TrainingProgramEnrollmentDetailsTrainingPlanView
 */
public final class TrainingPlanViewBinding {
  public final AppCompatButton actionButton;

  public final TextView subtitleView;

  public final TextView titleView;

  public final Toolbar toolbar;


  public final TrainingPlanOverviewRecyclerView planList;

  /**
   * The root and the plan view are the same object, since bind passes the cast root for both.
   */
  public TrainingPlanViewBinding(TrainingProgramEnrollmentDetailsTrainingPlanView rootView, TextView titleView, AppCompatButton actionButton, TextView subtitleView, TextView detailView, Toolbar toolbar, TrainingProgramEnrollmentDetailsTrainingPlanView trainingPlanView, TrainingPlanOverviewRecyclerView planList) {
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
    this.planList = planList;
  }

  public static TrainingPlanViewBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so after a failed lookup it names the
    // missing view for the error message.
    int id = R.id.titleView;
    // A null result means the child is absent, which drops control out of the nested checks to the
    // error below.
    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleView != null) {
      id = R.id.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
        id = R.id.subtitleView;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleView != null) {
          id = R.id.detailView;
          TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
          // detailView must be present for bind to succeed, even though the binding keeps no field
          // for it.
          if (detailView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
              // The cast runs before the planList lookup, so a root of another type throws
              // ClassCastException rather than the missing-view error.
              TrainingProgramEnrollmentDetailsTrainingPlanView trainingPlanView = (TrainingProgramEnrollmentDetailsTrainingPlanView)rootView;
              id = R.id.planList;
              TrainingPlanOverviewRecyclerView planList = (TrainingPlanOverviewRecyclerView) ViewBindings.findChildViewById(rootView, id);
              if (planList != null) {
                return new TrainingPlanViewBinding(trainingPlanView, titleView, actionButton, subtitleView, detailView, toolbar, trainingPlanView, planList);
              }
            }
          }
        }
      }
    }

    // Reached only after a lookup returns null; getResourceName expands the last id into its full
    // resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
