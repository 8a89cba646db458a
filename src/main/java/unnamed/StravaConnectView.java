/*
 * Screen view for connecting to Strava that exposes toolbar up-clicks and connect-button clicks as
 * RxJava observables. Child views are found by id under the root and cached. Disposable handling
 * is delegated to DisposableHost's default implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class StravaConnectView implements ClickSource, DisposableHost {
    /**
     * Cache from view id to the view found for it; only successful lookups are stored.
     */
    public Map<Integer, View> viewCache;
    public final View rootView;
    public final View contentView;

    public StravaConnectView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewCache = new LinkedHashMap<>();
        this.rootView = view;
        // The content view is the root view passed in, read once at construction.
        this.contentView = getView();
    }

    @Override
    public void setDisposable(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

    /**
     * A cache hit returns at once. A miss searches the content view, and only a found view is
     * cached, so an id that is absent is searched again on every call and null is returned.
     */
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
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        // Throws NullPointerException if no toolbar is found. Each call builds a new
        // navigation-click observable.
        Toolbar toolbar = (Toolbar) findViewCached(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public View getContentView() {
        return this.contentView;
    }

    @Override
    public Observable<Unit> getDownClicks() {
        // Throws if the button is missing, and ClassCastException if the view under this id is not
        // an ImageButton.
        ImageButton button = (ImageButton) findViewCached(R.id.connect_strava_button);
        Intrinsics.checkNotNullExpressionValue(button, "connectStravaButton");
        return RxView.clicks(button);
    }
}
