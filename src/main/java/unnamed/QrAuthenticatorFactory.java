package unnamed;

import pelsanor.connect.qrcode.PelsaNorQRCode;

public final class QrAuthenticatorFactory implements QrCodeScreenFactory {

    public final QrAuthenticationService authService;

    public QrAuthenticatorFactory(QrAuthenticationService qRAuthenticationService) {
        Intrinsics.checkNotNullParameter(qRAuthenticationService, "qRAuthenticationService");
        this.authService = qRAuthenticationService;
    }

    @Override
    public QrCodeScanPresenter createQrCodePresenter(PelsaNorQRCode pelsaNorQRCode, final QrCodeScanPresenter.Listener listener) {
        Intrinsics.checkNotNullParameter(pelsaNorQRCode, "pelsaNorQRCode");
        Intrinsics.checkNotNullParameter(listener, "listener");
        QRAuthenticator authenticator = new QRAuthenticator(pelsaNorQRCode, authService);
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
        return new PelsaNorQrCodePresenter(pelsaNorQRCode, listener);
    }
}
