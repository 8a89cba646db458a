/*
 * Binds the views of the workout-goal layout, either inflating the layout first or taking an
 * existing root. Both paths end in bind, which checks every required id before it builds the
 * binding, so each field refers to a view that was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a workout's goal in its details (layout history_details_workout_goal): the plan's
 * label with its type icon, the training program, the footer and the chevron and repeat icons.
 */
public final class WorkoutGoalBinding {

  public final View rootLayout;
  public final TextView planTV;
  public final TextView trainingProgrammeTV;
  public final TextView footerText;
  public final ImageView chevronIV;
  public final ImageView repeatIV;

  private WorkoutGoalBinding(View rootLayout, TextView planTV, TextView trainingProgrammeTV,
      TextView footerText, ImageView chevronIV, ImageView repeatIV) {
    this.rootLayout = rootLayout;
    this.planTV = planTV;
    this.trainingProgrammeTV = trainingProgrammeTV;
    this.footerText = footerText;
    this.chevronIV = chevronIV;
    this.repeatIV = repeatIV;
  }

  public static WorkoutGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params from parent. The
    // root itself is returned either way, not the parent.
    View root = inflater.inflate(R.layout.history_details_workout_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WorkoutGoalBinding bind(View rootView) {
    int[] ids = {R.id.planTV, R.id.trainingProgrammeTV, R.id.footerText, R.id.chevronIV, R.id.repeatIV};
    for (int id : ids) {
      // The first id with no view stops binding with an exception naming that resource; for
      // example, it names trainingProgrammeTV when only planTV exists.
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
    }
    return new WorkoutGoalBinding(rootView, rootView.findViewById(R.id.planTV), rootView.findViewById(R.id.trainingProgrammeTV),
        rootView.findViewById(R.id.footerText), rootView.findViewById(R.id.chevronIV), rootView.findViewById(R.id.repeatIV));
  }
}
