/*
 * Creates the presenters of a QR-code sign-in flow: a scan presenter backed by an authenticator
 * for the scanned code, a browser presenter, and a detail presenter for one code. Only the scan
 * presenter uses the stored authentication service. Every argument is checked for null first.
 */
package unnamed;

import pelsanor.connect.qrcode.PelsaNorQRCode;
import kotlin.jvm.internal.Intrinsics;

public final class QrAuthenticatorFactory implements QrCodeScreenFactory {

    public final QRAuthenticationService authService;

    public QrAuthenticatorFactory(QRAuthenticationService qRAuthenticationService) {
        Intrinsics.checkNotNullParameter(qRAuthenticationService, "qRAuthenticationService");
        this.authService = qRAuthenticationService;
    }

    @Override
    public QrCodeScanPresenter createQrCodePresenter(PelsaNorQRCode pelsaNorQRCode, final QrCodeScanPresenter.Listener listener) {
        Intrinsics.checkNotNullParameter(pelsaNorQRCode, "pelsaNorQRCode");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each scan presenter gets its own authenticator bound to its code, while all of them
        // share authService.
        PelsaNorQRAuthenticator authenticator = new PelsaNorQRAuthenticator(pelsaNorQRCode, authService);
        return new QrCodeScanPresenter(authenticator, listener);
    }

    @Override
    public BrowserPresenter createBrowserPresenter(final BrowserPresenter.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new BrowserPresenter(listener);
    }

    @Override
    public PelsaNorQrCodePresenter createDetailPresenter(PelsaNorQRCode pelsaNorQRCode, final PelsaNorQrCodePresenter.Listener listener) {
        Intrinsics.checkNotNullParameter(pelsaNorQRCode, "pelsaNorQRCode");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Receives only the code and the listener, with no authentication service.
        return new PelsaNorQrCodePresenter(pelsaNorQRCode, listener);
    }
}
