/*
 * View binding for a workout detail layout. bind looks up sixteen child views by id under the
 * given root, one after another, and builds the binding only when every lookup succeeds. The first
 * missing id stops the search and throws a NullPointerException naming that id's resource. The
 * constructor receives all sixteen views plus the root but keeps only twelve as fields. The
 * header, layout, scroll and footer views are required to exist but are not stored, and the root
 * is not stored either.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import pelsanor.connect.ui.intensity.SetIntensityView;
import pelsanor.connect.ui.notes.NoteEditText;
import pelsanor.connect.ui.weight.SetWeightView;
import pelsanor.connect.viewdata.widget.DataView;

public final class WorkoutDetailBinding {

  public final DataView distanceView;
  public final DataView durationView;
  public final DataView strokeRateView;
  public final DataView caloriesView;
  public final TextView titleView;
  public final AppCompatButton saveButton;
  public final NoteEditText noteEditText;
  public final SetIntensityView intensityView;
  public final SetWeightView weightView;
  public final TextView dateView;
  public final TextView timeView;
  /**
   * Holds the view found under R.id.subtitle, passed in as subtitleView.
   */
  public final TextView trackProgressTitleTV;

  /**
   * Parameters are positional and several share a type (TextView, DataView), so swapping two of
   * them still compiles but binds the wrong view.
   */
  public WorkoutDetailBinding(View rootView, TextView headerView, ConstraintLayout layoutView,
      DataView distanceView, DataView durationView, DataView strokeRateView, DataView caloriesView,
      TextView titleView, AppCompatButton saveButton,  NoteEditText noteEditText, ScrollView scrollView,
      SetIntensityView intensityView, SetWeightView weightView, TextView dateView,
      TextView subtitleView, TextView footerView, TextView timeView) {
    // No null checks here; bind passes only views it has already found.
    this.distanceView = distanceView;
    this.durationView = durationView;
    this.strokeRateView = strokeRateView;
    this.caloriesView = caloriesView;
    this.titleView = titleView;
    this.saveButton = saveButton;
    this.noteEditText = noteEditText;
    this.intensityView = intensityView;
    this.weightView = weightView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.trackProgressTitleTV = subtitleView;
  }

  public static WorkoutDetailBinding bind(View rootView) {
    // bindingId is set before each lookup, so when a lookup fails it still holds the missing id
    // that the final exception reports.
    int bindingId = R.id.header;
    // findChildViewById searches the descendants of rootView, and the result is cast to the
    // declared type, so a view of another class under this id fails with ClassCastException.
    TextView headerView = ViewBindings.findChildViewById(rootView, bindingId);
    if(headerView != null) {
      bindingId = R.id.layout;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, bindingId);
      if(layoutView != null) {
        bindingId = R.id.distance;
        DataView distanceView = ViewBindings.findChildViewById(rootView, bindingId);
        if(distanceView != null) {
          bindingId = R.id.duration;
          DataView durationView = ViewBindings.findChildViewById(rootView, bindingId);
          if(durationView != null) {
            bindingId = R.id.strokeRate;
            DataView strokeRateView = ViewBindings.findChildViewById(rootView, bindingId);
            if(strokeRateView != null) {
              bindingId = R.id.calories;
              DataView caloriesView = ViewBindings.findChildViewById(rootView, bindingId);
              if(caloriesView != null) {
                bindingId = R.id.title;
                TextView titleView = ViewBindings.findChildViewById(rootView, bindingId);
                if(titleView != null) {
                  bindingId = R.id.saveButton;
                  AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, bindingId);
                  if(saveButton != null) {
                    bindingId = R.id.noteEditText;
                    NoteEditText noteEditText = ViewBindings.findChildViewById(rootView, bindingId);
                    if(noteEditText != null) {
                      bindingId = R.id.scrollView;
                      // Required even though the binding does not keep it.
                      ScrollView scrollView = ViewBindings.findChildViewById(rootView, bindingId);
                      if(scrollView != null) {
                        bindingId = R.id.intensity;
                        SetIntensityView intensityView = ViewBindings.findChildViewById(rootView, bindingId);
                        if(intensityView != null) {
                          bindingId = R.id.weight;
                          SetWeightView weightView = ViewBindings.findChildViewById(rootView, bindingId);
                          if(weightView != null) {
                            bindingId = R.id.date;
                            TextView dateView = ViewBindings.findChildViewById(rootView, bindingId);
                            if(dateView != null) {
                              bindingId = R.id.subtitle;
                              TextView subtitleView = ViewBindings.findChildViewById(rootView, bindingId);
                              if(subtitleView != null) {
                                bindingId = R.id.footer;
                                // Footer is likewise required but not kept.
                                TextView footerView = ViewBindings.findChildViewById(rootView, bindingId);
                                if(footerView != null) {
                                  bindingId = R.id.time;
                                  TextView timeView = ViewBindings.findChildViewById(rootView, bindingId);
                                  if(timeView != null) {
                                    // Reached only when all sixteen lookups returned non-null;
                                    // adding a required view means another nested lookup that sets
                                    // bindingId first.
                                    return new WorkoutDetailBinding(rootView, headerView, layoutView, distanceView, durationView,
                                        strokeRateView, caloriesView, titleView, saveButton, noteEditText, scrollView,
                                        intensityView, weightView, dateView, subtitleView, footerView, timeView);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if R.id.date is absent, the lookups up to weight succeed, bindingId is R.id.date,
    // and the message ends with that id's full resource name in package:id/date form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(bindingId)));
  }
}
