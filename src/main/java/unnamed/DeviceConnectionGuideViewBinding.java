/*
 * A view binding for the device connection guide layout. bind() looks up each required child by ID
 * in a fixed order (content, pager, tabLayout, primaryButton, title, secondaryButton) and casts
 * the root to DeviceConnectionGuideView. The first missing child stops the lookups and throws
 * NullPointerException naming that view's resource; otherwise the binding stores the found
 * references.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.tabs.TabLayout;

import pelsanor.connect.deviceconnection.navigation.guide.internal.DeviceConnectionGuideView;
import pelsanor.connect.deviceconnection.navigation.guide.internal.DeviceConnectionGuideViewPager;

public final class DeviceConnectionGuideViewBinding {
    public final View contentView;
    public final DeviceConnectionGuideView guideView;
    public final AppCompatButton primaryButton;
    public final DeviceConnectionGuideViewPager pager;

    public final TabLayout tabLayout;

    public final TextView titleText;


    public final AppCompatButton secondaryButton;

    public DeviceConnectionGuideViewBinding(DeviceConnectionGuideView deviceConnectionGuideView, View view, DeviceConnectionGuideViewPager deviceConnectionGuideViewPager, DeviceConnectionGuideView deviceConnectionGuideView2, TabLayout tabLayout, AppCompatButton appCompatButton, TextView textView, AppCompatButton appCompatButton2) {
        this.guideView = deviceConnectionGuideView;
        this.contentView = view;
        this.pager = deviceConnectionGuideViewPager;
        this.tabLayout = tabLayout;
        this.primaryButton = appCompatButton;
        this.titleText = textView;
        this.secondaryButton = appCompatButton2;
    }

    public static DeviceConnectionGuideViewBinding bind(View view) {
        // id always holds the ID being looked up, so the exception names the first missing view.
        // For example, if tabLayout is absent, id is R.id.tabLayout when the throw runs.
        int id = R.id.content;
        View content = ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.pager;
            DeviceConnectionGuideViewPager deviceConnectionGuideViewPager = (DeviceConnectionGuideViewPager) ViewBindings.findChildViewById(view, id);
            if (deviceConnectionGuideViewPager != null) {
                // The root view itself is the guide view. It throws ClassCastException if the
                // layout root is another type.
                DeviceConnectionGuideView deviceConnectionGuideView = (DeviceConnectionGuideView) view;
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                if (tabLayout != null) {
                    id = R.id.primaryButton;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                    if (appCompatButton != null) {
                        id = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.secondaryButton;
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                            if (appCompatButton2 != null) {
                                return new DeviceConnectionGuideViewBinding(deviceConnectionGuideView, content, deviceConnectionGuideViewPager, deviceConnectionGuideView, tabLayout, appCompatButton, textView, appCompatButton2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    
    public DeviceConnectionGuideView getGuideView() {
        return this.guideView;
    }
}
