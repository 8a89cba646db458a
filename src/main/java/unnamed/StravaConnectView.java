package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StravaConnectView implements ClickSource, DisposableHost {
    public Map<Integer, View> viewCache;
    public final View rootView;
    public final View contentView;

    public StravaConnectView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewCache = new LinkedHashMap<>();
        this.rootView = view;
        this.contentView = getView();
    }

    @Override
    public void attachLifecycle(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.attachLifecycle(this, disposableHandle);
    }

    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View contentView = getContentView();
            if (contentView != null) {
                view = contentView.findViewById(id);
            } else {
                view = null;
            }
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    public DisposableHandle getLifecycle() {
        return DisposableHost.DefaultImpls.getLifecycle(this);
    }

    @Override
    public Observable2<VoidResult> getUpClicks() {
        Toolbar toolbar = (Toolbar) findViewCached(ActivityIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return ToolbarClicks.navigationClicks(toolbar);
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public View getContentView() {
        return this.contentView;
    }

    @Override
    public Observable2<VoidResult> getDownClicks() {
        ImageButton button = (ImageButton) findViewCached(ActivityIds.connect_strava_button);
        Intrinsics.checkNotNullExpressionValue(button, "connectStravaButton");
        return ButtonClicks.clicks(button);
    }
}
