/*
 * Wraps a list of point keyframes and uses the first keyframe's h() flag to choose which animation
 * to build.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeList implements KeyframeSource<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public PointKeyframeList(List<Keyframe<PointF>> list) {
        this.keyframes = list;
    }

    @Override // unnamed.KeyframeSource
    public List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override // unnamed.KeyframeSource
    public boolean isSinglePoint() {
        // True only for exactly one keyframe whose h() holds; an empty list gives false.
        return this.keyframes.size() == 1 && this.keyframes.get(0).h();
    }

    @Override // unnamed.KeyframeSource
    public Animation2<PointF, PointF> createAnimation() {
        // Reads get(0), so this method needs at least one keyframe.
        if (this.keyframes.get(0).h()) {
            return new PointKeyframeAnimation2(this.keyframes);
        }
        return new PointPathAnimation(this.keyframes);
    }
}
