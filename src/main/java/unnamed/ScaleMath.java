/*
 * Piecewise-linear lookups on a ScaleCurve's ordered (x, y) points: valueAt interpolates y on the
 * segment containing an x value, and bounds returns the first and last x.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ScaleMath {
    public static final Pair<Integer, Integer> valueAt(ScaleCurve scale, int value) {
        Intrinsics.checkNotNullParameter(scale, "<this>");
        int size = scale.getPoints().size() - 1;
        for (int i = 0; i < size; i++) {
            float startX = scale.getPoints().get(i).getFirst().intValue();
            float startY = scale.getPoints().get(i).getSecond().intValue();
            float endX = scale.getPoints().get(i + 1).getFirst().intValue();
            float endY = scale.getPoints().get(i + 1).getSecond().intValue();
            // The first segment whose x range holds the value wins, so a value on a shared
            // endpoint uses the earlier segment. A value outside every segment, or a curve with
            // fewer than two points, yields (0, 100).
            if (startX <= value && value <= endX) {
                float slope = (endY - startY) / (endX - startX);
                // Line through the start point, then floored: for points (0,0) and (10,50) and a
                // value of 3, the slope is 5, giving 15. The second component is always 100.
                return new Pair<>(Integer.valueOf((int) Math.floor((slope * value) + (startY - (startX * slope)))), 100);
            }
        }
        return new Pair<>(0, 100);
    }

    public static final Pair<Integer, Integer> bounds(ScaleCurve scale) {
        Intrinsics.checkNotNullParameter(scale, "<this>");
        return new Pair<>(CollectionsKt.first(scale.getPoints()).getFirst(), CollectionsKt.last(scale.getPoints()).getFirst());
    }
}
