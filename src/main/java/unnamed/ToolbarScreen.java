/*
 * Screen over a toolbar view. It exposes the toolbar's navigation clicks as up clicks and a retry
 * button's clicks as down clicks. Both views are found through getViewById, which searches the
 * container view and caches the views it finds; the container is the view passed in. Disposable
 * storage is delegated to the interface's default implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class ToolbarScreen implements ClickSource, DisposableHost {

  public final View rootView;
  public final View containerView;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public ToolbarScreen(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    rootView = view;
    // This is set after rootView because getRootView reads that field, so the container is the
    // root view itself.
    containerView = getRootView();
  }

  @Override
  public void setDisposable(DisposableHandle state) {
        DisposableHost.DefaultImpls.setDisposable(this, state);
    }

  @Override
  public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

  @Override
  public Observable<Unit> getUpClicks() {
    Toolbar toolbar = (Toolbar) getViewById(R.id.toolbar);
    // Throws if no view has the toolbar id, since getViewById returns null then.
    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
    return RxToolbar.navigationClicks(toolbar);
  }

  @Override
  public Observable<Unit> getDownClicks() {
    AppCompatButton retryButton = (AppCompatButton) getViewById(R.id.retry_button);
    Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
    return RxView.clicks(retryButton);
  }

  // Looks the view up under the container view and caches it by id.
  public View getViewById(int id) {
    Map<Integer, View> cache = this.viewCache;
    View view = cache.get(id);
    if (view == null) {
      View container = getContainerView();
      if (container != null) {
        view = container.findViewById(id);
        // Misses are not cached, so a view added later is found on the next call.
        if (view != null) {
          cache.put(id, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

  public View getRootView() {
    return this.rootView;
  }

  @Override
  public View getView() {
    return this.rootView;
  }

  public View getContainerView() {
    return this.containerView;
  }
}
