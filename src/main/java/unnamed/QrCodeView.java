package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * Each click arrives as a Unit and carries no payload.
 */
public interface QrCodeView extends DisposableHost {
    Observable<Unit> getUpClicks();
    void showMessage(String format);
}
