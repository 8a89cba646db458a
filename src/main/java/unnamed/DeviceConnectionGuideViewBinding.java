package unnamed;

import android.view.View;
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
        int id = ViewIds.content;
        View content = ViewFinder.findChildViewById(view, id);
        if (content != null) {
            id = ViewIds.pager;
            DeviceConnectionGuideViewPager deviceConnectionGuideViewPager = (DeviceConnectionGuideViewPager) ViewFinder.findChildViewById(view, id);
            if (deviceConnectionGuideViewPager != null) {
                DeviceConnectionGuideView deviceConnectionGuideView = (DeviceConnectionGuideView) view;
                id = ViewIds.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, id);
                if (tabLayout != null) {
                    id = ViewIds.primaryButton;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(view, id);
                    if (appCompatButton != null) {
                        id = ViewIds.title;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                        if (textView != null) {
                            id = ViewIds.secondaryButton;
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findChildViewById(view, id);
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
