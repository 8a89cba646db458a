/*
 * Finds the tab layout and the pager among the root view's children and holds them as final
 * fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import pelsanor.connect.sessions.selectsessiontype.widget.SelectModeViewPagerTablet;

/** Binds the tablet select-session screen: its tabs and its pager. */
public final class SelectSessionTypeBinding {
    public final TabLayout tabLayout;
    public final SelectModeViewPagerTablet pager;

    public SelectSessionTypeBinding(TabLayout tabLayout, SelectModeViewPagerTablet pager) {
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public static SelectSessionTypeBinding bind(View rootView) {
        // id always names the view being looked up, so on failure it is the first missing one.
        // With no tabLayout, the pager is never searched.
        int id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.pager;
            SelectModeViewPagerTablet pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                return new SelectSessionTypeBinding(tabLayout, pager);
            }
        }
        // Resolving the id to its resource name makes the error name the missing view instead of a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
