/*
 * Binds the register-name screen to RegisterNameView. It wraps a root ViewGroup and finds the name
 * panel once, in the constructor. It forwards name filling and continue clicks to that panel. It
 * looks up the toolbar on each call to expose up-navigation clicks as an Observable. Disposable
 * storage is delegated to DisposableHost's default implementations.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.authentication.register.registername.RegisterNamePanelView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class RegisterNameViewHolder implements DisposableHost, RegisterNameView {
  public final ViewGroup view;
  public final RegisterNamePanelView panel;

  public RegisterNameViewHolder(ViewGroup view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
    // The view must already contain the panel when this runs. If the id maps to another view type,
    // the cast throws ClassCastException.
    final View findViewById = getView().findViewById(R.id.registerNamePanelView);
    final RegisterNamePanelView registerNamePanelView = (RegisterNamePanelView) findViewById;
    this.panel = registerNamePanelView;
  }

  @Override
  public void setDisposable(DisposableHandle state) {
        // Uses the DisposableHost default implementation rather than a field of this class.
        DisposableHost.DefaultImpls.setDisposable(this, state);
    }

  @Override
  public ViewGroup getView() {
    return view;
  }

  @Override
  public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

  @Override
  public void setName(String firstName, String lastName) {
    panel.setNames(firstName, lastName);
  }

  @Override
  public Observable<FullName> getContinueClicks() {
    Observable<FullName> continueClicks = panel.getContinueClicks();
    // Throws if the panel returns null, so callers always receive a stream.
    Intrinsics.checkNotNullExpressionValue(continueClicks, "registerNamePanelView.continueClicks");
    return continueClicks;
  }

  @Override
  public Observable<Unit> getUpClicks() {
    // Looked up anew on each call rather than cached like the panel. A missing toolbar fails the
    // null check below.
    final Toolbar findViewById = (Toolbar) getView().findViewById(R.id.toolbar);
    Intrinsics.checkNotNullExpressionValue(findViewById, "view.toolbar");
    return RxToolbar.navigationClicks(findViewById);
  }
}
