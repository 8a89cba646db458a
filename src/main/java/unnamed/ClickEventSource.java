package unnamed;

import androidx.annotation.NonNull;

/**
 * Cancel and confirm clicks are exposed as separate streams.
 */
public interface ClickEventSource extends ViewLifecycle {
  @NonNull
  j14<gk7> getCancelClicks();

  @NonNull
  j14<gk7> getConfirmClicks();
}
