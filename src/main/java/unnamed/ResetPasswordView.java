/*
 * Password reset view over a root ViewGroup: it exposes toolbar up clicks, fills the email field,
 * and turns reset button clicks into the email text read at click time. Child views are fetched
 * through findCachedViewById, which keeps each found view by its id. The reset click stream is
 * built on first request, and that same stream is returned every time after.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class ResetPasswordView implements DisposableHost, ValuePickerView {
    /**
     * Found child views keyed by id. Entries are never removed, and ids that find nothing are not
     * stored, so they are searched again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final ViewGroup rootView;
    public final Lazy<Observable<EmailAddress>> resetClicks;
    public final ViewGroup contentView;

    public ResetPasswordView(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        // The stream is built on the first getResetClicks call, not here, so the button is looked
        // up only when the stream is first wanted.
        this.resetClicks = LazyKt.lazy(new ResetClicksSupplier());
        // Holds the root view, since getView returns rootView. It must be assigned after rootView,
        // or lookups would start from null.
        this.contentView = getView();
    }

    @Override
    public void setDisposable(DisposableHandle d) {
        DisposableHost.DefaultImpls.setDisposable(this, d);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        // A new navigation-click observable is created on each call.
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.C);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }

    private final class ResetClicksSupplier extends Lambda<Observable<EmailAddress>> implements Function0<Observable<EmailAddress>> {
        ResetClicksSupplier() {
            super(0);
        }

        /**
         * Reads the email field as each click arrives, so the address is whatever text is in the
         * field at that moment, which may be empty.
         */
        public static final EmailAddress toEmailAddress(ResetPasswordView this$0, Unit it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            return new EmailAddress(((EditText) this$0.findCachedViewById(R.id.f)).getText().toString());
        }

        @Override
        public final Observable<EmailAddress> invoke() {
            AppCompatButton appCompatButton = (AppCompatButton) ResetPasswordView.this.findCachedViewById(R.id.z);
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "resetPasswordButton");
            Observable<Unit> clicks = RxView.clicks(appCompatButton);
            ResetPasswordView resetPasswordView = ResetPasswordView.this;
            return clicks.map(it -> toEmailAddress(resetPasswordView, it));
        }
    }

    @Override
    public Observable<EmailAddress> getResetClicks() {
        Observable<EmailAddress> value = this.resetClicks.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-resetClicks>(...)");
        return value;
    }

    @Override
    public void setValue(EmailAddress emailAddress) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        ((EditText) findCachedViewById(R.id.f)).setText(emailAddress.getValue());
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    public View getViewForLookup() {
        return getContentView();
    }

    public ViewGroup getContentView() {
        return this.contentView;
    }

    @Override
    public ViewGroup getView() {
        return this.rootView;
    }

    /**
     * Returns the cached view when there is one. Otherwise it searches the content view, caches a
     * hit, and returns null on a miss, including when the content view itself is null.
     */
    public View findCachedViewById(int id) {
        View result;
        View result2;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View viewForLookup = getViewForLookup();
            if (viewForLookup == null || (result2 = viewForLookup.findViewById(id)) == null) {
                result = null;
            } else {
                map.put(Integer.valueOf(id), result2);
                result = result2;
            }
            view = result;
        }
        return view;
    }
}
