package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ToolbarScreen implements RetryView, ChatContract {

  public final View rootView;
  public final View containerView;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public ToolbarScreen(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    rootView = view;
    // The container is the root view itself, so lookups search the whole screen.
    containerView = getRootView();
  }

  @Override
  public void setState(ScreenState state) {
    ChatContract.DefaultImpls.setState(this, state);
  }

  @Override
  public ScreenState getState() {
    return ChatContract.DefaultImpls.getState(this);
  }

  /**
   * Up clicks are the toolbar's navigation clicks.
   */
  @Override
  public Observable<Unit> getUpClicks() {
    Toolbar toolbar = (Toolbar) getViewById(HeartRateIds.toolbar);
    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
    return ToolbarClicks.navigationClicks(toolbar);
  }

  /**
   * Down clicks come from the retry button.
   */
  @Override
  public Observable<Unit> getDownClicks() {
    AppCompatButton retryButton = (AppCompatButton) getViewById(HeartRateIds.retry_button);
    Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
    return ButtonClicks.clicks(retryButton);
  }

  // Looks the view up under the container view and caches it by id.
  public View getViewById(int id) {
    Map<Integer, View> cache = this.viewCache;
    View view = cache.get(id);
    // Only found views are cached. A missing id or a null container yields null, and the next call
    // searches again.
    if (view == null) {
      View container = getContainerView();
      if (container != null) {
        view = container.findViewById(id);
        if (view != null) {
          cache.put(id, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

  @Override
  public View getRootView() {
    return this.rootView;
  }

  public View getContainerView() {
    return this.containerView;
  }
}
