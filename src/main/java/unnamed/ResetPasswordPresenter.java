/*
 * Presenter for a reset-password screen bound to a ValuePickerView. On bind it pre-fills the view
 * with the stored email, if one was given. onStart subscribes to the view's reset clicks,
 * forwarding each emitted email to listener.resetPassword, and to up clicks, forwarding them to
 * onUpClicked. Both subscriptions are added to the presenter's disposables. The presenter builds
 * its own view holder and hands matches and createHolder to the shared SceneViewFactory2 helpers.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;

public final class ResetPasswordPresenter extends BasePresenter<ValuePickerView> implements KeyedItem, SceneViewFactory2 {

    public interface ResetPasswordListener {
        void onUpClicked();

        void resetPassword(EmailAddress email);
    }

    /**
     * emailAddress may be null; only the listener is checked. The OptionSelectListener is passed
     * to the base presenter.
     */
    public ResetPasswordPresenter(EmailAddress emailAddress, ResetPasswordListener resetPasswordListener, OptionSelectListener optionSelectListener) {
        super(optionSelectListener);
        Intrinsics.checkNotNullParameter(resetPasswordListener, "listener");
        this.profile = emailAddress;
        this.listener = resetPasswordListener;
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> viewPresenter, ViewGroup viewGroup) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewPresenter, viewGroup);
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        final Observable<EmailAddress> whenAvailable;
        whenAvailable = whenAvailable(getView(), ResetPasswordSelector.INSTANCE);
        Disposable disposable;
        // The email sent on is the one the reset-click stream emits, not the stored profile.
        disposable = whenAvailable.subscribe(email -> listener.resetPassword(email));
        Intrinsics.checkNotNullExpressionValue(disposable, "view.whenAvailable { it.…tener.resetPassword(it) }");
        DisposableKt.plusAssign(disposables, disposable);
        CompositeDisposable disposables2 = getDisposables();
        final Observable<Unit> whenAvailable2;
        whenAvailable2 = whenAvailable(getView(), ResetPasswordUpClicksSelector.INSTANCE);
        Disposable disposable2;
        // Up clicks go straight to the listener with no filtering.
        disposable2 = whenAvailable2.subscribe(unit -> listener.onUpClicked());
        Intrinsics.checkNotNullExpressionValue(disposable2, "view.whenAvailable { it.…UpClicked()\n            }");
        DisposableKt.plusAssign(disposables2, disposable2);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cast needs the layout's root to be a ViewGroup; any other root throws
        // ClassCastException.
        return new ResetPasswordView((ViewGroup) ViewInflaterKt.inflateView(viewGroup, R.layout.view_reset_password, false));
    }

    @Override
    public boolean matches(ViewPresenter<?> viewPresenter) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewPresenter);
    }

    @Override
    public void bindView(ValuePickerView valuePickerView) {
        Intrinsics.checkNotNullParameter(valuePickerView, "v");
        // The base binding runs first. With a null profile, setValue is skipped and the view keeps
        // whatever value it already had.
        super.bindView(valuePickerView);
        if (this.profile != null) {
            valuePickerView.setValue(this.profile);
        }
    }

    public final EmailAddress profile;

    public final ResetPasswordListener listener;
}
