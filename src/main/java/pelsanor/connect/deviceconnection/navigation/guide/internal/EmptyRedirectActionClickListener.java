/*
 * Stateless no-op click handler kept as one shared instance; the guide pager uses it as its
 * default redirect listener.
 */
package pelsanor.connect.deviceconnection.navigation.guide.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.RedirectAction;
import kotlin.Unit;

public final class EmptyRedirectActionClickListener extends Lambda implements Function1 {
  public static final EmptyRedirectActionClickListener INSTANCE = new EmptyRedirectActionClickListener();

  public EmptyRedirectActionClickListener() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    // The cast throws for an argument that is not a RedirectAction, and a null argument fails the
    // check. Otherwise nothing happens and Unit is returned.
    onRedirectActionClick((RedirectAction) obj);
    return Unit.INSTANCE;
  }

  public final void onRedirectActionClick(RedirectAction it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }
}
