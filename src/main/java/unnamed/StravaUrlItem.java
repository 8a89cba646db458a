/*
 * Presenter and view factory for a list row. When started, it fetches a Strava authorization URL
 * and passes the outcome to a Listener. The subscription is added to the presenter's disposables,
 * so clearing them also cancels a fetch that has not finished. The row inflates a fixed layout and
 * binds no data.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class StravaUrlItem extends BasePresenter<SceneState> implements SceneViewFactory2 {
  public final StravaAuthUrlProvider urlRetriever;
  public final Listener listener;

  public StravaUrlItem(StravaAuthUrlProvider urlRetriever, Listener listener) {
    super(null);
    this.urlRetriever = urlRetriever;
    this.listener = listener;
  }

  @Override public void onStart() {
    super.onStart();
    
    CompositeDisposable disposables = this.getDisposables();
    // Captured so the static handler receives this item.
    StravaUrlItem item = this;
    Disposable subscription = this.urlRetriever.fetchAuthUrl()
    	.observeOn(AndroidSchedulers.mainThread())
    	.subscribe(state -> handleResult(item, state));
    
    DisposableKt.plusAssign(disposables, subscription);
  }

  /**
   * Only Success and Failure reach the listener. Any other Result4 is ignored.
   */
  public static final void handleResult(StravaUrlItem item, Result4 state) {
    if (state instanceof Result4.Success) {
      item.listener.onUrl(((ConnectStravaUrlData) ((Result4.Success) state).getValue()));
    } else if (state instanceof Result4.Failure) {
      item.listener.onError();
    }
  }

  @Override
  public ViewHolder2 createViewHolder(ViewGroup viewgroup) {
    Intrinsics.checkNotNullParameter(viewgroup, "parent");
    // PlainViewHolder holds the inflated strava_url_item layout without binding any data to it.
    return new PlainViewHolder(ViewInflaterKt.inflateView(viewgroup, R.layout.strava_url_item, false));
  }

  @Override
  public ViewHolder2 createHolder(ViewPresenter<?> viewscene, ViewGroup viewgroup) {
        // Creation and matching are left to the shared SceneViewFactory2 helpers.
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewscene, viewgroup);
    }

  @Override
  public boolean matches(ViewPresenter<?> viewscene) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewscene);
    }

  public interface Listener {
    void onUrl(ConnectStravaUrlData urlData);

    void onError();
  }
}
