/*
 * Supplies a new SplitInstallInfo on every get call, built from whatever Context the wrapped
 * supplier returns at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements ValueSupplier2 {
  public final ValueSupplier2<Context> contextProvider;

  public ContextBoundProvider(ValueSupplier2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    final Context context = contextProvider.get();
    return new SplitInstallInfo(context);
  }
}
