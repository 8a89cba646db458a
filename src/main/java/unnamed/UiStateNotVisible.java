/*
 * The hidden state of a scene-route state machine. Entering and exiting leave it as it is,
 * becoming visible moves to VisibleState, and a destination change while hidden moves straight to
 * ShownState with that destination.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateNotVisible extends SceneRoute {
    public final ViewGroup root;
    public final SceneTransitionFactory transitionFactory;

    public UiStateNotVisible(ViewGroup root, SceneTransitionFactory transitionFactory) {
        super();
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(transitionFactory, "transitionFactory");
        this.root = root;
        this.transitionFactory = transitionFactory;
    }

    @Override
    public SceneRoute onExit() {
        // Returning this makes exit and enter no-ops while hidden.
        return this;
    }

    @Override
    public SceneRoute onEnter() {
        return this;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public SceneRoute onVisible() {
        AppLogger.logDebug("UIState.NotVisible", "UI becomes visible.");
        return new VisibleState(this.root, this.transitionFactory);
    }

    @Override
    public SceneRoute onDestinationChanged(Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        AppLogger.logDebug("UIState.NotVisible", "Destination changed while not visible: " + destination + ".");
        // root and transitionFactory carry over to the next state; here the last argument is
        // passed as null.
        return new ShownState(this.root, this.transitionFactory, destination, null);
    }
}
