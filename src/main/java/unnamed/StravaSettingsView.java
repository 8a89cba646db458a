/*
 * Binds the Strava settings screen to its contract: it shows the connected account's email and
 * exposes toolbar-up clicks and disconnect clicks as observables. Child views are found through
 * findCachedViewById, which caches lookups made under the root view captured at construction.
 * Resources and disposable storage come from DisposableHost's default implementations.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class StravaSettingsView implements StravaSettingsContract, DisposableHost {
    /**
     * Maps a view id to the child found for it. Only successful lookups are stored, so the map
     * never holds null values.
     */
    public Map<Integer, View> viewCache;
    public final View view;
    public final View rootView;

    public StravaSettingsView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewCache = new LinkedHashMap();
        this.view = view;
        // Captured once from getView(), so the cache always searches the view that was passed to
        // the constructor.
        this.rootView = getView();
    }

    @Override // unnamed.DisposableHost
    public View getView() {
        return this.view;
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }

    @Override // unnamed.DisposableHost
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override // unnamed.DisposableHost
    public void setDisposable(DisposableHandle state) {
        DisposableHost.DefaultImpls.setDisposable(this, state);
    }

    public View getRootView() {
        return this.rootView;
    }

    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        Integer numValueOf = Integer.valueOf(id);
        View viewFindViewById = map.get(numValueOf);
        // A cache miss falls through to findViewById. An id that is never found is searched again
        // on every call, because only non-null results are cached.
        if (viewFindViewById == null) {
            View rootView = getRootView();
            viewFindViewById = rootView == null ? null : rootView.findViewById(id);
            if (viewFindViewById != null) {
                map.put(numValueOf, viewFindViewById);
            } else {
                viewFindViewById = null;
            }
        }
        return viewFindViewById;
    }

    @Override // unnamed.StravaSettingsContract
    public void showEmailAddress(EmailAddress emailAddress) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        TextView connectedAs = (TextView) findCachedViewById(R.id.connectedAs);
        // The connectedAsEmail string resource receives the email's value as its format argument.
        connectedAs.setText(getResources().getString(R.string.connectedAsEmail, emailAddress.getValue()));
    }

    @Override // unnamed.StravaSettingsContract
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        // Throws, naming toolbar, if the cached lookup returned null.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override // unnamed.StravaSettingsContract
    public Observable<Unit> getDisconnectClicks() {
        AppCompatButton disconnectStravaButton = (AppCompatButton) findCachedViewById(R.id.disconnectStravaButton);
        Intrinsics.checkNotNullExpressionValue(disconnectStravaButton, "disconnectStravaButton");
        return RxView.clicks(disconnectStravaButton);
    }
}
