package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * Presenter that shows an up button with the given drawable and forwards each of its clicks to the
 * listener.
 */
public final class UpClickItem extends BasePresenter<UpButtonView> implements ViewHolderDelegate {

  public final Drawable drawable;
  public final UpClickListener listener;

  public UpClickItem(Drawable drawable, UpClickListener listener, DelegateConfig config) {
    Intrinsics.checkNotNullParameter(drawable, "drawable");
    Intrinsics.checkNotNullParameter(listener, "listener");
    super(config);
    this.drawable = drawable;
    this.listener = listener;
  }

  @Override
  public Transition2 createViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new CancelIconView((ViewGroup) ViewInflaterKt.inflate$default(parent, PresenterLayoutIds.up_button_item, false, 2, null));
  }

  @Override
  public boolean matches(Scene2<?> dataItem) {
    return ViewHolderDelegate.SceneHelpers.matches(this, dataItem);
  }

  @Override
  public Transition2 createHolder(Scene2<?> dataItem, ViewGroup parent) {
    return ViewHolderDelegate.SceneHelpers.createHolder(this, dataItem, parent);
  }

  @Override
  public void bind(UpButtonView v) {
    Intrinsics.checkNotNullParameter(v, "v");
    super.bind(v);
    v.setUpDrawable(drawable);
  }

  @Override
  public void attach() {
    super.attach();
    CompositeDisposable disposables = getDisposables();
    // Subscribes once the view is available. The subscription joins the presenter's disposables,
    // so it ends when they are disposed.
    Observable<Unit> upClicks = whenAvailable(getView(), UpClicksGetter.INSTANCE);
    // Local copy lets the lambda capture only the listener rather than the whole presenter.
    final UpClickListener listener = this.listener;
    Disposable subscription = upClicks.subscribe(unit -> listener.onUpClicked());
    Intrinsics.checkNotNullExpressionValue(subscription, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");
    DisposableExtensions.plusAssign(disposables, subscription);
  }

  public interface UpClickListener {
    void onUpClicked();
  }

}
