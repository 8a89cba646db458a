/*
 * List item presenter that shows an icon and reports up clicks to a listener. createViewHolder
 * inflates the up button layout into a CancelIconView, bindView sets the drawable, and onStart
 * subscribes to the view's up clicks. The subscription is added to the presenter's disposables.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;

public final class UpClickItem extends BasePresenter<CancelIconScreen> implements SceneViewFactory2 {

  public final Drawable drawable;
  public final UpClickListener listener;

  public UpClickItem(Drawable drawable, UpClickListener listener, OptionSelectListener config) {
    super(config);
    Intrinsics.checkNotNullParameter(drawable, "drawable");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.drawable = drawable;
    this.listener = listener;
  }

  @Override
  public ViewHolder2 createViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new CancelIconView((ViewGroup) ViewInflaterKt.inflateView(parent, R.layout.up_button_item, false));
  }

  @Override
  public boolean matches(ViewPresenter<?> dataItem) {
        return SceneViewFactory2.SceneHelpers.matches(this, dataItem);
    }

  @Override
  public ViewHolder2 createHolder(ViewPresenter<?> dataItem, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, dataItem, parent);
    }

  @Override
  public void bindView(CancelIconScreen v) {
    Intrinsics.checkNotNullParameter(v, "v");
    super.bindView(v);
    v.setIcon(drawable);
  }

  @Override
  public void onStart() {
    super.onStart();
    CompositeDisposable disposables = getDisposables();
    // Up clicks are taken from the presenter's current view via UpClicksGetter rather than from a
    // field, so each start subscribes to the stream of the view bound at that time.
    Observable<Unit> upClicks = whenAvailable(getView(), UpClicksGetter.INSTANCE);
    // Copied into a local so the lambda captures the listener itself.
    final UpClickListener listener = this.listener;
    Disposable subscription = upClicks.subscribe(unit -> listener.onUpClicked());
    Intrinsics.checkNotNullExpressionValue(subscription, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");
    // Adding it to the composite from getDisposables lets it be disposed together with the
    // presenter's other subscriptions.
    DisposableKt.plusAssign(disposables, subscription);
  }

  public interface UpClickListener {
    void onUpClicked();
  }

}
