/*
 * Binds the training plan overview content layout. bind finds six required children of a
 * LinearLayout root and keeps them in final fields, failing on the first one that is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelsanor.connect.ui.trainingplanoverview.TrainingPlanOverviewRecyclerView;

public final class TrainingPlanOverviewContentBinding {
  public final ImageView thumbnail;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final TextView durationView;

  /**
   * The lookup casts to this RecyclerView subclass, so a view of another class with this id fails
   * with ClassCastException.
   */
  public final TrainingPlanOverviewRecyclerView planList;

  public TrainingPlanOverviewContentBinding(
      LinearLayout rootView,
      ImageView thumbnail,
      TextView titleView,
      TextView subtitleView,
      ImageView iconView,
      TextView durationView,
      TrainingPlanOverviewRecyclerView planList) {
    this.thumbnail = thumbnail;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.durationView = durationView;
    this.planList = planList;
  }

  /**
   * Looks the children up in a fixed order and updates id before each lookup, so the first null
   * breaks out with id naming exactly that view.
   */
  public static TrainingPlanOverviewContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.planList;
      TrainingPlanOverviewRecyclerView planList =
          (TrainingPlanOverviewRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TrainingPlanOverviewContentBinding((LinearLayout) rootView, thumbnail, titleView,
          subtitleView, iconView, durationView, planList);
    }
    // getResourceName turns the numeric id of the missing view into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
