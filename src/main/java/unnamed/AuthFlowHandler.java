/*
 * Opens the URL from ConnectStravaUrlData in a Custom Tab and lets listeners wait for the result.
 * createIntent2 builds the tab intent and adds the token to the URL as an access_token query
 * parameter; start and onActivityResult hand off to ActivityLauncher.Defaults. When deliverResult
 * runs, it sets resultReceived and calls every registered callback. observe either adds a callback
 * to the shared list or, once a result has arrived, calls it at once.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.Iterator;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthFlowHandler implements ActivityLauncher, StreamProvider {
    /**
     * The list is replaced rather than changed: observe and dispose assign new lists from plus and
     * minus, so the iterator in deliverResult walks the list as it was when the loop began.
     */
    public List<? extends Function0<Unit>> callbacks;
    /**
     * Only ever set to true here, so observers added after a result are called immediately.
     */
    public boolean resultReceived;
    public final ConnectStravaUrlData url;

    public AuthFlowHandler(ConnectStravaUrlData url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.callbacks = CollectionsKt.emptyList();
    }

    @Override // unnamed.ActivityLauncher
    public Intent createIntent2() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        Intent intent = customTabsIntent.intent;
        Intrinsics.checkNotNullExpressionValue(intent, "builder.build().intent");
        // With a url of a/b and a token t, the data becomes a/b?access_token=t. If the url already
        // has a query, the parameter is appended after it with &.
        intent.setData(Uri.parse(this.url.getUrl()).buildUpon().appendQueryParameter("access_token", this.url.getToken()).build());
        return intent;
    }

    @Override // unnamed.ActivityLauncher
    public void deliverResult(int i, Intent intent) {
        // Both arguments are ignored, so any delivery counts as the result. The flag is set before
        // the loop, so a callback that calls observe during the loop is run at once instead of
        // being added.
        this.resultReceived = true;
        Iterator<? extends Function0<Unit>> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().invoke();
        }
    }

    @Override // unnamed.ActivityLauncher
    public void onActivityResult(int i, int i2, Intent intent) {
        ActivityLauncher.Defaults.forwardActivityResult(this, i, i2, intent);
    }

    @Override // unnamed.ActivityLauncher
    public void start() {
        ActivityLauncher.Defaults.defaultStart(this);
    }

    @Override // unnamed.StreamProvider
    public Disposable observe(final Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        if (this.resultReceived) {
            f.invoke();
            // An already-disposed handle is returned because nothing was added to the list.
            Disposable disposed = Disposables.disposed();
            Intrinsics.checkNotNullExpressionValue(disposed, "disposed()");
            return disposed;
        }
        this.callbacks = CollectionsKt.plus(this.callbacks, f);
        return new Disposable() {

            @Override
            public void dispose() {
                // Disposing removes f from the list. isDisposed reports true once f is no longer in it.
                AuthFlowHandler.this.callbacks = CollectionsKt.minus(AuthFlowHandler.this.callbacks, f);
            }

            @Override
            public boolean isDisposed() {
                return !AuthFlowHandler.this.callbacks.contains(f);
            }
        };
    }
}
