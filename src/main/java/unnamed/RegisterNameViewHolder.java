package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.authentication.register.registername.RegisterNamePanelView;

public final class RegisterNameViewHolder implements DisposableHost, RegisterNameView {
  public final ViewGroup view;
  public final RegisterNamePanelView panel;

  public RegisterNameViewHolder(ViewGroup view) {
    Intrinsics.g(view, "view");
    this.view = view;
    // The panel is looked up once, so the layout must already contain it. The cast fails if that
    // id belongs to another view type.
    final View findViewById = getView().findViewById(ViewIds.registerNamePanelView);
    final RegisterNamePanelView registerNamePanelView = (RegisterNamePanelView) findViewById;
    this.panel = registerNamePanelView;
  }

  @Override
  public void bindState(DisposableHandle state) {
    // State handling goes to the interface's default implementation.
    DisposableHost.DefaultImpls.bindState(this, state);
  }

  @Override
  public ViewGroup getView() {
    return view;
  }

  @Override
  public DisposableHandle getState() {
    return DisposableHost.DefaultImpls.getState(this);
  }

  @Override
  public void setName(String firstName, String lastName) {
    panel.setNames(firstName, lastName);
  }

  @Override
  public Observable2<ContinueClick> getContinueClicks() {
    Observable2<ContinueClick> continueClicks = panel.getContinueClicks();
    Intrinsics.f(continueClicks, "registerNamePanelView.continueClicks");
    return continueClicks;
  }

  @Override
  public Observable2<VoidResult> getUpClicks() {
    // Unlike the panel, the toolbar is looked up again on every call.
    final Toolbar findViewById = (Toolbar) getView().findViewById(ViewIds.toolbar);
    Intrinsics.f(findViewById, "view.toolbar");
    return ToolbarClicks.navigationClicks(findViewById);
  }
}
