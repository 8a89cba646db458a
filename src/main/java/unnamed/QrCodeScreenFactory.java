/*
 * Factory for the QR-code flow's presenters: scanning against an expected code, showing a scanned
 * code's details, and browsing.
 */
package unnamed;

import pelsanor.connect.qrcode.PelsaNorQRCode;

public interface QrCodeScreenFactory {
    QrCodeScanPresenter createQrCodePresenter(PelsaNorQRCode expected, QrCodeScanPresenter.Listener listener);

    PelsaNorQrCodePresenter createDetailPresenter(PelsaNorQRCode qrCode, PelsaNorQrCodePresenter.Listener listener);

    BrowserPresenter createBrowserPresenter(BrowserPresenter.Listener listener);
}
