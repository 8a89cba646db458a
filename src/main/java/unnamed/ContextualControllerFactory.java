/*
 * Builds sound preference view models whose toggle drives a SoundSettings made for the given
 * session, using the RxJava io scheduler. The factory creates that SoundSettings once and shares
 * it with every view model it creates. When no session is given, no SoundSettings exists. In that
 * case start and stop do nothing and the enabled stream is empty.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class ContextualControllerFactory implements SoundPreferencesNavigatorFactory {

    public final Context context;
    public final UserId session;
    public final SoundSettings monitor;

    public ContextualControllerFactory(Context context, UserId session) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.session = session;
        // The monitor is null exactly when the session is null, and every toggle method below
        // checks for that before using it.
        this.monitor = session == null ? null : new SoundSettings(session, context, io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public SoundPreferencesViewModel create(final SoundPreferencesViewModel.SoundPreferencesListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new SoundPreferencesViewModel(SoundPreferencesPresenter.Companion.createKey(), new Toggleable() {

            @Override
            public void start() {
                // Starting the toggle switches sounds off and stopping it switches them back on,
                // the reverse of what the method names might suggest.
                if (monitor != null) {
                    monitor.setSoundsEnabled(false);
                }
            }

            @Override
            public void stop() {
                if (monitor != null) {
                    monitor.setSoundsEnabled(true);
                }
            }

            @Override
            public Observable<Boolean> observeEnabled() {
                Observable<Boolean> booleanObservable2;
                if (monitor == null) {
                    booleanObservable2 = null;
                } else {
                    booleanObservable2 = monitor.getSoundsPreferencesEnabled();
                }
                // Falls back to an empty Observable so callers never get null; it completes at
                // once without emitting a value.
                if (booleanObservable2 == null) {
                    booleanObservable2 = Observable.empty();
                    Intrinsics.checkNotNullExpressionValue(booleanObservable2, "empty()");
                }
                return booleanObservable2;
            }

        }, listener);
    }
}
