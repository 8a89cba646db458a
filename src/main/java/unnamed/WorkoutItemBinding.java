/*
 * Finds the child views of a workout list item by ID and keeps some of them in fields. bind looks
 * up each required ID in order and throws with the resource name of the first one that is missing;
 * otherwise it passes every found view to the constructor. The constructor's parameter names
 * differ from the views they receive and from the fields they fill, so the field a view ends up in
 * has to be traced through the assignments.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WorkoutItemBinding {
  public final ImageView icon;

  public final View divider;

  public final View footer;

  public final ConstraintLayout container;

  public final TextView subtitle;

  public final ConstraintLayout detailsContainer;

  public final TextView title;

  /** The bar's label, and the icon shown in its place while the bar is selected. */
  public final TextView labelTV;

  public final ImageView activeLabelIV;

  /**
   * The arguments arrive in bind's lookup order, with the root layout passed both first and
   * sixteenth.
   */
  public WorkoutItemBinding(ConstraintLayout rootView, ImageView icon,
      ConstraintLayout iconContainer, View divider,
      View extraContainer, ConstraintLayout rootView2,
      View underlineView, View container, View overlineView,
      ConstraintLayout detailsContainer, View barrierTare,
      View subtitleGuideline, View titleGuideline,
      TextView subtitleEndGuideline, TextView titleEndGuideline,
      ConstraintLayout rootLayout, TextView title, View subtitle,
      TextView footer) {
    this.icon = icon;
    this.divider = divider;
    // container gets the ConstraintLayout found at R.id.leftContainer, which is passed as
    // rootView2.
    this.container = rootView2;
    // detailsContainer holds the layout found at R.id.rightContainer.
    this.detailsContainer = detailsContainer;
    this.title = title;
    // footer and subtitle are crossed: the field footer gets the view found at R.id.r0, and the
    // field subtitle gets the TextView found at R.id.valueTV.
    this.footer = subtitle;
    this.subtitle = footer;
    // labelTV and title are the same TextView, found at R.id.labelTV, and activeLabelIV and icon
    // are the same ImageView, found at R.id.activeLabelIV.
    this.labelTV = title;
    this.activeLabelIV = icon;
  }

  public static WorkoutItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that the throw after the block names the ID that failed; the
    // lookups stop at the first missing view.
    missingId: {
      id = R.id.activeLabelIV;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.h;
      // The cast fails with ClassCastException if the view found here is not a ConstraintLayout.
      ConstraintLayout iconContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.i;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.j;
      View extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      ConstraintLayout rootView2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.underlineView;
      View underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }

      id = R.id.C;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.overlineView;
      View overlineView = ViewBindings.findChildViewById(rootView, id);
      if (overlineView == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      ConstraintLayout detailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.barrierView;
      View barrierTare = ViewBindings.findChildViewById(rootView, id);
      if (barrierTare == null) {
        break missingId;
      }

      id = R.id.subtitleGuideline;
      View subtitleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGuideline == null) {
        break missingId;
      }

      id = R.id.titleGuideline;
      View titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleEndGuideline;
      TextView subtitleEndGuideline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleEndGuideline == null) {
        break missingId;
      }

      id = R.id.titleEndGuideline;
      TextView titleEndGuideline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleEndGuideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before R.id.labelTV
      // is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.labelTV;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.r0;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new WorkoutItemBinding(rootLayout, icon, iconContainer, divider,
          extraContainer, rootView2, underlineView, container, overlineView, detailsContainer,
          barrierTare, subtitleGuideline, titleGuideline, subtitleEndGuideline, titleEndGuideline,
          rootLayout, title, subtitle, footer);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
