/*
 * Binds an inflated Android layout by finding each child view by resource id under a root that
 * must be a ConstraintLayout. bind() is the entry point. Required views are checked one at a time
 * in a fixed order, and the first one missing stops the search and throws a NullPointerException
 * that names its resource. dataView5, dataView6 and both guidelines are looked up without a check
 * and may be null. The included tile view is bound through TileBinding.bind before the last
 * placeholder is checked, and only that nested binding is kept.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import pelsanor.connect.sessions.coachsession.navigation.internal.coachinstruction.CoachInstructionView;
import pelsanor.connect.sessions.coachsession.navigation.internal.mainvisualisation.MainVisualisationHolderView;
import pelsanor.connect.sessions.coachsession.navigation.internal.offerg.OffErgView;
import pelsanor.connect.sessions.coachsession.navigation.scenes.internal.DeviceStatusView;
import pelsanor.connect.viewdata.widget.DataView;

public final class LayoutBinding {

    public final TileBinding tile;

    public LayoutBinding(ConstraintLayout rootView, CoachInstructionView coachInstruction, DataView dataView1,
            DataView dataView2, DataView dataView3, DataView dataView4, View placeholderView1,
            View placeholderView2, DataView dataView5, DataView dataView6, DeviceStatusView deviceStatus,
            Guideline guideline, Guideline guideline1, MainVisualisationHolderView mainVisualisation,
            OffErgView offErg, View placeholderView3, TileBinding tile, View placeholderView4) {
        // Of all the views passed in, only the tile binding is stored, so the others can be
        // reached only through rootView after binding.
        this.tile = tile;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById on rootView, and the nested ifs let the
     * method continue only while every required view so far has been found.
     */
    public static LayoutBinding bind(View rootView) {
        // id is reassigned just before each required lookup, so after any failed check it still
        // holds the id of the view that was missing.
        int id = R.id.coachInstruction;
        CoachInstructionView coachInstruction = (CoachInstructionView) ViewBindings.findChildViewById(rootView, id);
        if (coachInstruction != null) {
            id = R.id.dataView1;
            DataView dataView1 = (DataView) ViewBindings.findChildViewById(rootView, id);
            if (dataView1 != null) {
                id = R.id.dataView2;
                DataView dataView2 = (DataView) ViewBindings.findChildViewById(rootView, id);
                if (dataView2 != null) {
                    id = R.id.dataView3;
                    DataView dataView3 = (DataView) ViewBindings.findChildViewById(rootView, id);
                    if (dataView3 != null) {
                        id = R.id.dataView4;
                        DataView dataView4 = (DataView) ViewBindings.findChildViewById(rootView, id);
                        if (dataView4 != null) {
                            id = R.id.placeholderView1;
                            View placeholderView1 = ViewBindings.findChildViewById(rootView, id);
                            if (placeholderView1 != null) {
                                id = R.id.placeholderView2;
                                View placeholderView2 = ViewBindings.findChildViewById(rootView, id);
                                if (placeholderView2 != null) {
                                    // Optional views: these lookups do not touch id and are not
                                    // checked, so a null here goes on to the constructor and never
                                    // triggers the exception.
                                    DataView dataView5 = (DataView) ViewBindings.findChildViewById(rootView, R.id.dataView5);
                                    DataView dataView6 = (DataView) ViewBindings.findChildViewById(rootView, R.id.dataView6);
                                    id = R.id.deviceStatus;
                                    DeviceStatusView deviceStatus = (DeviceStatusView) ViewBindings.findChildViewById(rootView, id);
                                    if (deviceStatus != null) {
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
                                        Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline1);
                                        id = R.id.mainVisualisation;
                                        MainVisualisationHolderView mainVisualisation = (MainVisualisationHolderView) ViewBindings.findChildViewById(rootView, id);
                                        if (mainVisualisation != null) {
                                            id = R.id.offErg;
                                            OffErgView offErg = (OffErgView) ViewBindings.findChildViewById(rootView, id);
                                            if (offErg != null) {
                                                id = R.id.placeholderView3;
                                                View placeholderView3 = ViewBindings.findChildViewById(rootView, id);
                                                if (placeholderView3 != null) {
                                                    id = R.id.tile;
                                                    // The tile is found as a plain View and then passed
                                                    // to TileBinding.bind, so the binding keeps the
                                                    // nested binding and not the view itself.
                                                    View includeView = ViewBindings.findChildViewById(rootView, id);
                                                    if (includeView != null) {
                                                        TileBinding includeBinding = TileBinding.bind(includeView);
                                                        id = R.id.placeholderView4;
                                                        View placeholderView4 = ViewBindings.findChildViewById(rootView, id);
                                                        if (placeholderView4 != null) {
                                                            // The cast throws ClassCastException when the root
                                                            // is some other kind of view, even when every child
                                                            // was found.
                                                            return new LayoutBinding((ConstraintLayout) rootView, coachInstruction,
                                                                    dataView1, dataView2, dataView3, dataView4, placeholderView1,
                                                                    placeholderView2, dataView5, dataView6, deviceStatus,
                                                                    guideline, guideline1, mainVisualisation, offErg,
                                                                    placeholderView3, includeBinding, placeholderView4);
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
        // Reached only after a required lookup returns null. If dataView3 is absent, for example,
        // id still equals R.id.dataView3, and the message ends with that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
