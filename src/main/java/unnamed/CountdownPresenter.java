/*
 * Builds a CountdownScene from the countdown data provider and routes the scene's two callbacks to
 * this presenter's CountdownListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CountdownPresenter extends BaseScreen {
  public final SessionInfoSource countdownDataProvider;
  public final CountdownListener listener;

  public CountdownPresenter(SessionInfoSource countdownDataProvider, CountdownListener listener) {
    super(null);
    Intrinsics.checkNotNullParameter(countdownDataProvider, "countdownDataProvider");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.countdownDataProvider = countdownDataProvider;
    this.listener = listener;
  }

  /**
   * Static accessor that the anonymous scene listener uses to reach the listener field.
   */
  public static final CountdownListener getListener(CountdownPresenter presenter) {
    return presenter.listener;
  }

  @Override
  public ViewPresenter<? extends SceneState> createScene(OptionSelectListener optionSelectListener) {
    // Each call builds a new scene with its own MainScope.
    return new CountdownScene(this.countdownDataProvider, new CountdownScene.CountdownListener() {
      @Override
      public void onLeaveClick() {
        CountdownPresenter.getListener(CountdownPresenter.this).onFinish();
      }

      @Override
      public void onCountdownFinished() {
        CountdownPresenter.getListener(CountdownPresenter.this).onSkip();
      }
    }, CoroutineScopeKt.MainScope());
  }

  public interface CountdownListener {
    void onFinish();

    void onSkip();
  }
}
