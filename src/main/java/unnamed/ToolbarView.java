package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarView implements UpClicksSource, DisposableHost {

  public final ViewGroup view;

  public ToolbarView(ViewGroup view) {
    super();
    this.view = view;
  }

  @Override
  public void bindViewModel(DisposableBag $this$bindViewModel) {
    DisposableHost.DefaultImpls.bindViewModel(this, $this$bindViewModel);
  }

  @Override
  public ViewGroup getView() {
    return this.view;
  }

  @Override
  public DisposableBag getRenderer() {
    return DisposableHost.DefaultImpls.getRenderer(this);
  }

  @Override
  public Observable2<VoidResult> getUpClicks() {
    // The toolbar is looked up on every call. The view must contain a Toolbar with id
    // ViewIds.toolbar.
    return ToolbarClicks.navigationClicks((Toolbar) getView().findViewById(ViewIds.toolbar));
  }

}
