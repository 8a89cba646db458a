/*
 * Lifecycle scope bound to one View; it returns that view and leaves storing and reading its
 * disposable handle to DisposableHost's default implementation.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLifecycleScope implements DisposableHost, Lifecycle {
   public final View view;

   public ViewLifecycleScope(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
   }

   @Override
   public void setDisposable(DisposableHandle handle) {
        DisposableHost.DefaultImpls.setDisposable(this, handle);
    }

   @Override
   public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

   @Override
   public View getView() {
      return this.view;
   }
}
