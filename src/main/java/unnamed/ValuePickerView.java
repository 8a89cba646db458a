package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * getResetClicks() emits picked values, and setValue pushes one back into the view.
 */
public interface ValuePickerView extends Lifecycle {
  Observable<Unit> getUpClicks();

  Observable<EmailAddress> getResetClicks();

  void setValue(EmailAddress value);
}
