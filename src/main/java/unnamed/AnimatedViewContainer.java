package unnamed;

import android.view.ViewGroup;

/**
 * A scene change played inside the parent view: it puts the new scene's view in place and tells
 * the callback when the view holder is there and when the animation has ended.
 */
public interface AnimatedViewContainer {

    void show(ViewGroup parent, AnimationCallback callback);

    interface AnimationCallback {

        /** The new view holder is in the parent; its scene may be bound to it now. */
        void onAnimationStart(ViewHolder2 viewHolder);

        /** The transition is over and the holder shows the new scene. */
        void onAnimationEnd(ViewHolder2 viewHolder);
    }
}
