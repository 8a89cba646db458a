/*
 * Screen that shows guide frames from a given start index and relays the presenter's done and
 * redirect events to a callback supplied by the caller. createScene ignores the session view model
 * and builds a FramesPresenter from the stored start frame and list. It hands the presenter a
 * ForwardingListener bound to this scene. That listener reaches the callback through the static
 * getListener accessor, so every event goes to the listener given at construction.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FrameSequenceScene extends BaseScreen {
    public final int startFrame;
    public final List<GuideFrame> frames;
    public final RedirectCallback listener;

    public FrameSequenceScene(int startFrame, List<GuideFrame> frames, RedirectCallback listener) {
        super(null);
        Intrinsics.checkNotNullParameter(frames, "frames");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.startFrame = startFrame;
        this.frames = frames;
        this.listener = listener;
    }

    public static final RedirectCallback getListener(FrameSequenceScene scene) {
        return scene.listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener sessionViewModel) {
        return new FramesPresenter(this.startFrame, this.frames, new FrameSequenceScene.ForwardingListener());
    }

    public final class ForwardingListener implements FramesPresenter.Listener {
        public ForwardingListener() {
        }

        @Override
        public void onDone() {
            getListener(FrameSequenceScene.this).onDone();
        }

        @Override
        public void onRedirect(RedirectAction redirectAction) {
            Intrinsics.checkNotNullParameter(redirectAction, "redirectAction");
            getListener(FrameSequenceScene.this).onRedirect(redirectAction);
        }
    }

    public interface RedirectCallback {
        void onDone();

        void onRedirect(RedirectAction redirectAction);
    }
}
