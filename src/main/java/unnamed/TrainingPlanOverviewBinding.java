/*
 * Builds a binding for the overview layout by finding its required child views and wrapping the
 * nested content binding. bind looks up content, launch and toolbar in that order. At the first
 * one not found, it throws with that view's resource name. The binding keeps only the content
 * binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.sharedtrainingplan.navigation.trainingplanoverview.TrainingPlanOverviewView;

/**
 * View binding for the training plan overview layout.
 */
public final class TrainingPlanOverviewBinding {

  public final TrainingPlanOverviewContentBinding content;

  public TrainingPlanOverviewBinding(
      TrainingPlanOverviewView rootView,
      TrainingPlanOverviewContentBinding content,
      AppCompatButton launch,
      Toolbar toolbar,
      TrainingPlanOverviewView pickInterval) {
    this.content = content;
  }

  public static TrainingPlanOverviewBinding bind(View rootView) {
    int id;
    // A failed lookup falls out of this block with id still set to the view just searched. For
    // example, a missing toolbar leaves id as ViewIds.toolbar for the message below.
    missingId: {
      id = ViewIds.content;
      View content = ViewFinder.findChildViewById(rootView, id);
      if (content != null) {
        TrainingPlanOverviewContentBinding binding2 = TrainingPlanOverviewContentBinding.bind(content);
        id = ViewIds.launch;
        AppCompatButton launch = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
        if (launch != null) {
          id = ViewIds.toolbar;
          Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
          if (toolbar != null) {
            // The root view is cast to TrainingPlanOverviewView and passed as both the root and
            // pickInterval. A root of any other type throws ClassCastException here.
            return new TrainingPlanOverviewBinding((TrainingPlanOverviewView) rootView,
                binding2, launch, toolbar, (TrainingPlanOverviewView) rootView);
          }
        }
      }
    }
    {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
