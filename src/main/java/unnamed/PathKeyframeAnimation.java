/*
 * Keyframe animation that yields a Path. Each value blends the keyframe's start and end shapes by
 * progress into one reused ShapePath, then writes that shape into one reused Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends Animation2<ShapePath, Path> {

    public final ShapePath pathMeasure = new ShapePath();
    public final Path path = new Path();


    public PathKeyframeAnimation(List<Keyframe<ShapePath>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValue(Keyframe<ShapePath> keyframe, float progress) {
        ShapePath startPoint = keyframe.b;
        ShapePath endPoint = keyframe.c;
        pathMeasure.interpolate(startPoint, endPoint, progress);
        PathUtils.applyToPath(pathMeasure, path);
        // Every call returns the same Path instance, so a caller that keeps it sees it change on
        // the next call.
        return path;
    }

}
