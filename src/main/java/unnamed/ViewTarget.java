/*
 * Adapts a View to the Lifecycle and DisposableHost contracts. It returns the wrapped view and
 * leaves disposable handling to DisposableHost's default implementations.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTarget implements DisposableHost, Lifecycle {
  public final View view;

  @Override
  public void setDisposable(DisposableHandle disposableHandle) {
        // Both disposable accessors delegate to the shared default implementation.
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }
  @Override
  public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

  public ViewTarget(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }
  @Override
  public View getView() {
    return this.view;
  }
}
