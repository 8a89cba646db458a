/*
 * Stateless function object that turns a non-null ConnectionView into the Observable from its
 * observeRetries method; WelcomePresenter passes the shared INSTANCE as its animationFinished
 * selector.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class AnimationFinishedSelector extends Lambda<Observable<Unit>> implements Function1<ConnectionView, Observable<Unit>> {
   public static final AnimationFinishedSelector INSTANCE = new AnimationFinishedSelector();

   public AnimationFinishedSelector() {
      // The argument is the lambda's arity, since invoke takes one parameter.
      super(1);
   }

   @Override
   public final Observable<Unit> invoke(ConnectionView it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.observeRetries();
   }
}
