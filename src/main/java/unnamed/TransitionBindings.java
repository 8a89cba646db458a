/*
 * Chains transition bindings, asking each in order to build a transition between two scenes and
 * keeping the first non-null result. createTransition maps the sequence lazily and throws
 * NoTransitionException when no binding answers. canTransition walks the same bindings with an
 * iterator and stops at the first success.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

/**
 * Binds multiple {@link TransitionBinding}s together, and asks them each to transition the given scene, until it
 * finds one that can.
 */
public final class TransitionBindings implements SceneTransitionFactory {
    /**
     * Each method call iterates this sequence again from the start.
     */
    public final Sequence<TransitionBinding> bindings;

    public TransitionBindings(Sequence<? extends TransitionBinding> bindings) {
        super();
        Intrinsics.checkNotNullParameter(bindings, "bindings");
        this.bindings = (Sequence<TransitionBinding>) bindings;
    }

    @Override
    public AnimatedViewContainer createTransition(final ViewPresenter<?> previousScene, final ViewPresenter<?> newScene, final TransitionData transitionData) {
        Intrinsics.checkNotNullParameter(previousScene, "previousScene");
        Intrinsics.checkNotNullParameter(newScene, "newScene");
        // mapNotNull and firstOrNull are lazy, so bindings after the first one that returns a
        // container are never asked; transitionData is passed through unchecked.
        AnimatedViewContainer firstOrNull = SequencesKt.firstOrNull(SequencesKt.mapNotNull(bindings, new Function1<TransitionBinding, AnimatedViewContainer>() {
            @Override
            public final AnimatedViewContainer invoke(TransitionBinding it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.transition(previousScene, newScene, transitionData);
            }
        }));
        if (firstOrNull == null) {
            throw new NoTransitionException(previousScene, newScene);
        } else {
            return firstOrNull;
        }
    }

    @Override
    public boolean canTransition(ViewPresenter<?> previousScene, ViewPresenter<?> newScene, TransitionData transitionData) {
        Intrinsics.checkNotNullParameter(previousScene, "previousScene");
        Intrinsics.checkNotNullParameter(newScene, "newScene");
        Iterator<TransitionBinding> iterator = bindings.iterator();

        // stops at the first binding that can handle the transition
        boolean result = false;
        do {
            if (!iterator.hasNext()) {
                break;
            }

            TransitionBinding it = iterator.next();
            // Answering the question means building the transition, so any work done by transition
            // happens here too, and the container is discarded.
            if (it.transition(previousScene, newScene, transitionData) != null) {
                result = true;
            }
        } while(result != true);
        return result;
    }
}
