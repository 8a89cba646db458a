package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reset password screen. It exposes toolbar up clicks and reset clicks that carry the typed email
 * address.
 */
public final class ResetPasswordView implements DisposableHost, ValuePickerView {
    /**
     * Views found by id. A miss is looked up in the content view and stored only when found, so an
     * absent id is searched again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final ViewGroup rootView;
    public final LazyValue<Observable<EmailAddress>> resetClicks;
    public final ViewGroup contentView;

    public ResetPasswordView(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        // Lazy, so the button lookup and click stream are built on the first getResetClicks call.
        // Later calls return the same Observable.
        this.resetClicks = LazyKt.lazy(new ResetClicksSupplier());
        // The content view is the same group passed in as the root view.
        this.contentView = getView();
    }

    @Override
    public void bindDisposable(DisposableHandle d) {
        DisposableHost.DefaultImpls.bindDisposable(this, d);
    }

    @Override
    public Observable<VoidResult> getUpClicks() {
        Toolbar toolbar = (Toolbar) findCachedViewById(LoadingIds.C);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return ToolbarClicks.clicks(toolbar);
    }

    private final class ResetClicksSupplier extends Lambda<Observable<EmailAddress>> implements Function0<Observable<EmailAddress>> {
        ResetClicksSupplier() {
            super(0);
        }

        public static final EmailAddress toEmailAddress(ResetPasswordView this$0, VoidResult it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            // The field is read at click time, not when the stream is built, so each click carries
            // the current text, even if it is empty.
            return new EmailAddress(((EditText) this$0.findCachedViewById(LoadingIds.f)).getText().toString());
        }

        @Override
        public final Observable<EmailAddress> invoke() {
            AppCompatButton appCompatButton = (AppCompatButton) ResetPasswordView.this.findCachedViewById(LoadingIds.z);
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "resetPasswordButton");
            Observable<VoidResult> clicks = ButtonClicks.clicks(appCompatButton);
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
        ((EditText) findCachedViewById(LoadingIds.f)).setText(emailAddress.getValue());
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
     * Returns null when the id is not under the content view. Null results are never cached.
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
