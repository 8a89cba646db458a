/*
 * Stateless singleton transition that hands over the result's drawable at once. Success results go
 * to onSuccess, error results go to onError, and any other result type is ignored. It returns Unit
 * directly, so it completes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A [Transition] that sets the drawable immediately without any animation. */
public final class NoneTransition implements Transition {

    public static final NoneTransition INSTANCE = new NoneTransition();

    @Override
    public Object transition(TransitionTarget target, ImageResult result, Continuation<? super Unit> $completion) {
        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).getDrawable());
        } else if (result instanceof ErrorResult) {
            target.onError(result.getDrawable());
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "coil.transition.NoneTransition";
    }
}
