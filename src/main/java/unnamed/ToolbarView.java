/*
 * Exposes a view group's toolbar navigation clicks as up-click events, and leaves disposable
 * storage to DisposableHost's default implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class ToolbarView implements UpClicksSource, DisposableHost {

  public final ViewGroup view;

  public ToolbarView(ViewGroup view) {
    super();
    this.view = view;
  }

  @Override
  public void setDisposable(DisposableHandle state) {
        DisposableHost.DefaultImpls.setDisposable(this, state);
    }

  @Override
  public ViewGroup getView() {
    return this.view;
  }

  @Override
  public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

  @Override
  public Observable<Unit> getUpClicks() {
    // Looks up the toolbar by ViewIds.toolbar on each call and returns a new click stream; the
    // found view must be a Toolbar for the cast to succeed.
    return RxToolbar.navigationClicks((Toolbar) getView().findViewById(ViewIds.toolbar));
  }

}
