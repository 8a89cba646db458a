package unnamed;

import android.view.ViewGroup;

/**
 * Presents the Strava connect-URL item. Subscribing starts the URL retrieval and reports its
 * outcome to the listener.
 */
public final class StravaUrlItem extends BasePresenter<Object> implements SceneViewFactory2 {
  public final StravaUrlRetriever urlRetriever;
  public final Listener listener;

  public StravaUrlItem(StravaUrlRetriever urlRetriever, Listener listener) {
    super(null);
    this.urlRetriever = urlRetriever;
    this.listener = listener;
  }

  @Override public void subscribe() {
    super.subscribe();
    
    CompositeDisposable disposables = this.compositeDisposable();
    StravaUrlItem item = this;
    // Results are observed on the main thread before they reach the listener. The subscription is
    // added to the presenter's composite disposable.
    Disposable subscription = this.urlRetriever.retrieve()
    	.observeOn(AndroidSchedulers.mainThread())
    	.subscribe(state -> handleResult(item, state));
    
    DisposableExtensions.plusAssign(disposables, subscription);
  }

  /**
   * Only Success and Failure reach the listener. Any other LoadState is ignored.
   */
  public static final void handleResult(StravaUrlItem item, LoadState state) {
    if (state instanceof LoadState.Success) {
      item.listener.onUrl(((ConnectStravaUrlData) ((LoadState.Success) state).getValue()));
    } else if (state instanceof LoadState.Failure) {
      item.listener.onError();
    }
  }

  @Override
  public ViewHolder2 createViewHolder(ViewGroup viewgroup) {
    Intrinsics.checkNotNullParameter(viewgroup, "parent");
    return new ViewWrapper3(ViewInflaterKt.inflateView(viewgroup, Layouts.STRAVA_URL_ITEM, false));
  }

  @Override
  public ViewHolder2 createHolder(ViewScene2<?> viewscene, ViewGroup viewgroup) {
    return SceneViewFactory2.SceneHelpers.createHolder(this, viewscene, viewgroup);
  }

  @Override
  public boolean accepts(ViewScene2<?> viewscene) {
    return SceneViewFactory2.SceneHelpers.matches(this, viewscene);
  }

  public interface Listener {
    void onUrl(ConnectStravaUrlData urlData);

    void onError();
  }
}
