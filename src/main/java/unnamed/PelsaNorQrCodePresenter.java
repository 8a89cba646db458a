/*
 * Presenter for a QR-code approval screen that also serves as its own view factory. Binding shows
 * the QR code's deviceName metadata. Starting schedules a one-shot two-second timer that calls
 * listener.onFinished, and forwards the view's up clicks to listener.onUpClicked. Both
 * subscriptions go into the base presenter's CompositeDisposable, so disposing it cancels the
 * pending timer and the click forwarding together. matches accepts only this presenter as its
 * scene, and createViewHolder inflates the approved-QR-code layout.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import pelsanor.connect.qrcode.PelsaNorQRCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;

public final class PelsaNorQrCodePresenter extends BasePresenter<QrCodeView> implements SceneViewFactory2 {
    public final PelsaNorQrCodePresenter.Listener listener;
    public final PelsaNorQRCode qrCode;

    public interface Listener {
        void onFinished();

        void onUpClicked();
    }

    /**
     * Static targets for the subscriptions; each takes the presenter explicitly and only forwards
     * to its listener.
     */
    public static final void finishOnTimer$lambda$0(PelsaNorQrCodePresenter pelsaNorQrCodePresenter, Long l) {
        Intrinsics.checkNotNullParameter(pelsaNorQrCodePresenter, "this$0");
        pelsaNorQrCodePresenter.listener.onFinished();
    }

    public static final void notifyUpClicked$lambda$2(PelsaNorQrCodePresenter pelsaNorQrCodePresenter, Unit v) {
        Intrinsics.checkNotNullParameter(pelsaNorQrCodePresenter, "this$0");
        pelsaNorQrCodePresenter.listener.onUpClicked();
    }

    @Override // unnamed.BasePresenter
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        final PelsaNorQrCodePresenter pelsaNorQrCodePresenter = this;
        // Fires once, two seconds after subscription, on the Android main thread, so onFinished
        // runs there.
        Disposable timerDisposable = Observable.timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(l -> finishOnTimer$lambda$0(pelsaNorQrCodePresenter, l));
        Intrinsics.checkNotNullExpressionValue(timerDisposable, "timer(2, TimeUnit.SECOND\u2026{ listener.onFinished() }");
        DisposableKt.plusAssign(disposables, timerDisposable);
        CompositeDisposable upClickDisposables = getDisposables();
        // Each up click from the view's stream, obtained through whenAvailable, calls onUpClicked.
        Disposable upClicksDisposable = whenAvailable(getView(), source -> source.getUpClicks()).subscribe(voidResult -> notifyUpClicked$lambda$2(pelsaNorQrCodePresenter, voidResult));
        Intrinsics.checkNotNullExpressionValue(upClicksDisposable, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");
        DisposableKt.plusAssign(upClickDisposables, upClicksDisposable);
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup viewGroup) {
        // Delegates to the shared helper, which null-checks both arguments and then calls
        // createViewHolder with the parent.
        return SceneViewFactory2.SceneHelpers.createHolder(this, scene, viewGroup);
    }

    @Override // unnamed.SceneViewFactory2
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new QrCodeViewHolder((ViewGroup) ViewInflaterKt.inflateView(parent, R.layout.view_qr_code_approved, false));
    }

    @Override
    public boolean matches(ViewPresenter<?> viewPresenter) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewPresenter);
    }

    @Override // unnamed.BasePresenter
    public void bindView(QrCodeView of) {
        Intrinsics.checkNotNullParameter(of, "v");
        super.bindView(of);
        // Shows the value stored under the key deviceName, cast to String.
        of.showMessage((String) this.qrCode.getMetaData().get("deviceName"));
    }

    public PelsaNorQrCodePresenter(PelsaNorQRCode pelsaNorQRCode, PelsaNorQrCodePresenter.Listener listener) {
        // Arguments are null-checked after super returns; a null throws before any field is set.
        super(null);
        Intrinsics.checkNotNullParameter(pelsaNorQRCode, "pelsaNorQRCode");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.qrCode = pelsaNorQRCode;
        this.listener = listener;
    }
}
