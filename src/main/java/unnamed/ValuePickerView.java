package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * values() emits picked values, and setValue pushes one back into the view.
 */
public interface ValuePickerView extends Lifecycle {
  Observable<Unit> getUpClicks();

  Observable<EmailAddress> values();

  void setValue(EmailAddress value);
}
