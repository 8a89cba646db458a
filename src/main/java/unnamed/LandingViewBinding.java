/*
 * View binding for the landing screen. bind casts the root to LandingView and looks up the tab
 * layout and view pager by id, keeping both for callers.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pelsanor.connect.landingscreen.navigation.internal.LandingView;

public final class LandingViewBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public LandingViewBinding(final LandingView rootView, final LandingView rootView2, final TabLayout tabLayout, final ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * A root that is not a LandingView fails with ClassCastException. id always holds the last id
     * tried, so the error names the first missing view: if tabLayout is found but viewPager is
     * not, the message gives viewPager's resource name.
     */
    public static LandingViewBinding bind(final View view) {
        final LandingView landingView = (LandingView) view;
        int id = R.id.tabLayout;
        final TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.viewPager;
            final ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, id);
            if (viewPager != null) {
                return new LandingViewBinding(landingView, landingView, tabLayout, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
