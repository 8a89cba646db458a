/*
 * Binds the select-mode layout. The constructor stores only the tab layout, label, pager and
 * button, and these four views are required. The top space and both guidelines are looked up
 * without a null check and may be null.
 */
package unnamed;


import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.tabs.TabLayout;

import pelsanor.connect.sessions.selectsessiontype.widget.SelectModeViewPagerPhone;

public final class SelectModeViewBinding {

    public final TabLayout tabLayout;
    public final TextView label;
    public final SelectModeViewPagerPhone pager;
    public final AppCompatButton button;

    public SelectModeViewBinding(View rootView, View viewTopSpace,
                                  Guideline guidelineLeft, TabLayout tabLayout,
                                  TextView label, SelectModeViewPagerPhone pager,
                                  AppCompatButton button, Guideline guidelineRight) {
        this.tabLayout = tabLayout;
        this.label = label;
        this.pager = pager;
        this.button = button;
    }

    public static SelectModeViewBinding bind(View rootView) {
        // Optional views are fetched before the required chain and never cause a failure.
        View viewTopSpace = ViewBindings.findChildViewById(rootView, R.id.viewTopSpace);
        Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);
        // id tracks the required lookup in progress, so after a failed lookup it names the missing
        // view. The order is tabLayout, label, pager, then button.
        int id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = R.id.pager;
                SelectModeViewPagerPhone pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    id = R.id.button;
                    AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        // Looked up only once every required view exists; it may be null.
                        Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guidelineRight);
                        return new SelectModeViewBinding(rootView, viewTopSpace, guidelineLeft, tabLayout, label, pager, button, guidelineRight);
                    }
                }
            }
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
