/*
 * Screen model that builds a scene which checks for connected devices and turns the outcome into
 * one of two listener calls. The scene gets the stored checker, a new coroutine scope from the
 * stored context and an inner adapter. The adapter sends "guide unnecessary" to onPrimaryAction
 * and "guide necessary" to onSecondaryAction on the outer listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;

public final class ConnectedDevicesViewModel extends BaseScreen {
  public final SuspendBooleanProvider hasConnectedDevicesChecker;
  public final ConnectedDevicesListener listener;
  public final CoroutineContext coroutineContext;

  public ConnectedDevicesViewModel(
      SuspendBooleanProvider hasConnectedDevicesChecker, ConnectedDevicesListener listener,
      CoroutineContext coroutineContext) {
    super(null);
    // Each check throws at once if Kotlin callers' non-null contract is broken by a null argument.
    Intrinsics.checkNotNullParameter(hasConnectedDevicesChecker, "hasConnectedDevicesChecker");
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
    this.hasConnectedDevicesChecker = hasConnectedDevicesChecker;
    this.listener = listener;
    this.coroutineContext = coroutineContext;
  }

  @Override
  public ViewPresenter<? extends SceneState> createScene(OptionSelectListener listener) {
    return new CheckGuideNecessityScene(
        hasConnectedDevicesChecker,
        new ConnectedDevicesListenerAdapter(),
        CoroutineScopeKt.CoroutineScope(coroutineContext));
  }

  /**
   * Inner class, so each adapter reads the listener field of the view model that created it.
   */
  public final class ConnectedDevicesListenerAdapter
      implements CheckGuideNecessityScene.CheckGuideListener {

    @Override
    public void onGuideUnnecessary() {
      ConnectedDevicesViewModel.this.listener.onPrimaryAction();
    }

    @Override
    public void onGuideNecessary() {
      ConnectedDevicesViewModel.this.listener.onSecondaryAction();
    }
  }

  public interface ConnectedDevicesListener {
    void onPrimaryAction();

    void onSecondaryAction();
  }
}
