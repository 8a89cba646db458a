/*
 * Turns a QR code into an Observable that waits for an auth token pushed over a web socket.
 * Subscribing connects the lazily created socket; once connected it listens on a channel named
 * from the QR code's token, and each matching event is parsed and emitted as a success, or as
 * UnknownError(0) when parsing yields null. A failed connection emits UnknownError(1). Disposing
 * the subscription disconnects the socket, which every subscription of this instance shares.
 */
package unnamed;

import android.util.Log;

import pelsanor.connect.qrcode.PelsaNorQRCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class QrCodeAuthenticator
implements AuthenticationListener {
    /**
     * Created by SocketClientFactory on the first getSocket call and reused for the life of this
     * authenticator.
     */
    public final Lazy socketLazy = LazyKt.lazy(SocketClientFactory.INSTANCE);

    public final NavigationStore getSocket() {
        return (NavigationStore)this.socketLazy.getValue();
    }

    public final void emitToken(Object[] objectArray, ObservableEmitter<Result4<AuthToken>> emitter2) {
        // Index 1 of the event arguments is read as the payload, so an array with fewer than two
        // elements throws here.
        AuthToken authToken = SocketMessageParser.INSTANCE.parse(objectArray[1].toString());
        Log.v("AuthenticationListener", authToken == null ? "No token received" : "Received token");
        emitter2.onNext(authToken == null ? Result4.Companion.failure(new HttpError.UnknownError(0)) : Result4.Companion.success(authToken));
    }

    public static final void emitToken$lambda$5(QrCodeAuthenticator qrCodeAuthenticator, ObservableEmitter emitter2, Object[] objectArray) {
        qrCodeAuthenticator.emitToken(objectArray, emitter2);
    }

    public final void emitFailure(ObservableEmitter<Result4<AuthToken>> emitter2) {
        // No onComplete or onError follows, so the stream stays open after reporting the failure.
        emitter2.onNext(Result4.Companion.failure(new HttpError.UnknownError(1)));
        Log.e("AuthenticationListener", "Could not connect to web socket");
    }

    public static final void onSocketConnected$lambda$2(QrCodeAuthenticator qrCodeAuthenticator, PelsaNorQRCode pelsaNorQRCode, ObservableEmitter emitter2, Object[] objectArray) {
        qrCodeAuthenticator.subscribeToChannel(pelsaNorQRCode, emitter2);
    }

    public static final void onSocketFailed$lambda$3(QrCodeAuthenticator qrCodeAuthenticator, ObservableEmitter emitter2, Object[] objectArray) {
        qrCodeAuthenticator.emitFailure(emitter2);
    }

    public final void subscribeToChannel(PelsaNorQRCode pelsaNorQRCode, ObservableEmitter<Result4<AuthToken>> emitter2) {
        Log.v("AuthenticationListener", "Connected to web socket, listening to channel 'public.device.token." + pelsaNorQRCode.getToken() + "'");
        // With a QR token of abc, the channel is public.device.token.abc.
        this.getSocket().lookup(Intrinsics.stringPlus("public.device.token.", pelsaNorQRCode.getToken())).listen("User\\PublicDeviceTokenCreated", objectArray -> emitToken$lambda$5(this, emitter2, objectArray));
    }

    public static final void connectEmitter$lambda$0(QrCodeAuthenticator qrCodeAuthenticator, PelsaNorQRCode pelsaNorQRCode, ObservableEmitter emitter2) {
        Intrinsics.checkNotNullParameter(qrCodeAuthenticator, "this$0");
        Intrinsics.checkNotNullParameter(pelsaNorQRCode, "$pelsaNorQRCode");
        Intrinsics.checkNotNullParameter(emitter2, "emitter");
        qrCodeAuthenticator.getSocket().connect(objectArray -> onSocketConnected$lambda$2(qrCodeAuthenticator, pelsaNorQRCode, emitter2, objectArray), objectArray -> onSocketFailed$lambda$3(qrCodeAuthenticator, emitter2, objectArray));
        // Registered right after connect is requested, so disposing the subscriber runs
        // disconnect.
        emitter2.setCancellable(() -> disconnectSocket$lambda$1(qrCodeAuthenticator));
    }

    public static final void disconnectSocket$lambda$1(QrCodeAuthenticator qrCodeAuthenticator) {
        qrCodeAuthenticator.getSocket().disconnect();
    }

    @Override
    public Observable<Result4<AuthToken>> observeToken(PelsaNorQRCode pelsaNorQRCode) {
        Intrinsics.checkNotNullParameter(pelsaNorQRCode, "pelsaNorQRCode");
        // Nothing connects until the observable is subscribed, and each new subscription connects
        // again.
        Observable observable2 = Observable.create(emitter2 -> connectEmitter$lambda$0(this, pelsaNorQRCode, emitter2));
        Intrinsics.checkNotNullExpressionValue(observable2, "create { emitter ->\n    \u2026.disconnect() }\n        }");
        return observable2;
    }
}
