package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

public final class AuthFlowHandler implements ActivityLauncher, StreamProvider {
    public List<? extends z92<gk7>> callbacks;
    public boolean resultReceived;
    public final ConnectStravaUrlData url;

    public AuthFlowHandler(ConnectStravaUrlData url) {
        yz2.g(url, "url");
        this.url = url;
        this.callbacks = t90.h();
    }

    @Override // unnamed.ActivityLauncher
    public Intent createIntent() {
        xm0.a builder = new xm0.a();
        xm0 customTabsIntent = builder.a();
        Intent intent = customTabsIntent.a;
        yz2.f(intent, "builder.build().intent");
        // The token is appended as an access_token query parameter after any parameters the URL
        // already has.
        intent.setData(Uri.parse(this.url.getUrl()).buildUpon().appendQueryParameter("access_token", this.url.getToken()).build());
        return intent;
    }

    @Override // unnamed.ActivityLauncher
    public void deliverResult(int i, Intent intent) {
        // This is set before the callbacks run, so any later observe call fires at once instead of
        // registering.
        this.resultReceived = true;
        Iterator<? extends z92<gk7>> it = this.callbacks.iterator();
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
    public db1 observe(final z92<gk7> f) {
        yz2.g(f, "f");
        // An observer arriving after the result is invoked immediately. It gets an already
        // disposed handle, since nothing is registered for it.
        if (this.resultReceived) {
            f.invoke();
            db1 disposed = nb1.a();
            yz2.f(disposed, "disposed()");
            return disposed;
        }
        this.callbacks = ba0.c0(this.callbacks, f);
        return new db1() {

            @Override
            public void l() {
                // Disposing removes f from the list. u reports true while f is still in it.
                AuthFlowHandler.this.callbacks = ba0.Z(AuthFlowHandler.this.callbacks, f);
            }

            @Override
            public boolean u() {
                return AuthFlowHandler.this.callbacks.contains(f);
            }
        };
    }
}
