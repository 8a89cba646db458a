/*
 * Binds a premium session layout by finding its tab layout, mode indicator, interval timeline and
 * view pager under the root view, in that order. Every view must be present; the first one missing
 * causes a NullPointerException naming its resource ID.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pelsanor.connect.intervaltimeline.IntervalTimeLineView;
import pelsanor.connect.sessions.premiumsession.navigation.normal.internal.PremiumSessionView;
import pelsanor.connect.sessions.premiumsession.navigation.normal.internal.modeindicator.ModeIndicatorView;

public final class PremiumSessionViewBinding {

    public final TabLayout tabLayout;

    public final ModeIndicatorView modeIndicator;

    public final IntervalTimeLineView intervalTimeline;

    public final ViewPager viewPager;

    /**
     * The two PremiumSessionView parameters receive the same root object, and neither is stored;
     * only the four child views are kept.
     */
    public PremiumSessionViewBinding(PremiumSessionView rootView, TabLayout tabLayout,
            ModeIndicatorView modeIndicator, PremiumSessionView sessionView,
            IntervalTimeLineView intervalTimeline, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.modeIndicator = modeIndicator;
        this.intervalTimeline = intervalTimeline;
        this.viewPager = viewPager;
    }

    public static PremiumSessionViewBinding bind(View rootView) {
        // Each lookup first stores its ID in id, so the failure path below reports exactly the
        // view that was not found.
        int id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.modeIndicator;
            ModeIndicatorView modeIndicator = (ModeIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (modeIndicator != null) {
                // Casting the root requires it to be a PremiumSessionView; otherwise a
                // ClassCastException is thrown.
                PremiumSessionView sessionView = (PremiumSessionView) rootView;
                id = R.id.intervalTimeline;
                IntervalTimeLineView intervalTimeline = (IntervalTimeLineView) ViewBindings.findChildViewById(rootView, id);
                if (intervalTimeline != null) {
                    id = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new PremiumSessionViewBinding((PremiumSessionView) rootView, tabLayout, modeIndicator,
                                sessionView, intervalTimeline, viewPager);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
