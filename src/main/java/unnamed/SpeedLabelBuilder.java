/*
 * Builds a fixed pace axis from 60 to 210 seconds per 500 m, with tick labels. When the stroke
 * list is not empty, labels come from a lazy sequence: numbers generated from 1 are mapped by
 * OneBasedIndexMapper, LabelFactory turns them into tick marks, and VisibleLabelFilter stops the
 * sequence at the first mark outside [0, 1].
 */
package unnamed;

import java.util.List;
import unnamed.WorkoutDetailsSource.Workout.StrokeInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class SpeedLabelBuilder {
    public final SpeedScale createScale(List<StrokeInfo> list) {
        Intrinsics.checkNotNullParameter(list, "strokes");
        Pace maxSpeed = new Pace(60);
        Pace minSpeed = new Pace(210);
        // Only whether the list is empty affects the result; an empty list gives the same bounds
        // with no labels.
        if (list.isEmpty()) {
            return new SpeedScale(minSpeed, maxSpeed, CollectionsKt.emptyList());
        }
        // The faster pace, 60 s, is passed as fromSeconds, so positions run from 1 at 60 s down to
        // 0 at 210 s.
        return new SpeedScale(minSpeed, maxSpeed, buildLabels(maxSpeed.getSecondsPer500m(), minSpeed.getSecondsPer500m()));
    }

    /**
     * In LabelFactory, indexes 0 to 10 land inside [0, 1]; index 11 gives 225 s at position -0.1,
     * which ends takeWhile.
     */
    public final List<DetailGraph.TickMark> buildLabels(double fromSeconds, double toSeconds) {
        // one label every 15 seconds that fits the scale, followed by the last label once more
        List labels = SequencesKt.toList(SequencesKt.takeWhile(SequencesKt.map(SequencesKt.generateSequence(1, OneBasedIndexMapper.INSTANCE), new LabelFactory(fromSeconds, toSeconds)), VisibleLabelFilter.INSTANCE));
        // CollectionsKt.last throws NoSuchElementException when no label passed the filter.
        return CollectionsKt.plus(labels, CollectionsKt.last(labels));
    }

    public static final class SpeedScale {
        public final List<DetailGraph.TickMark> labels;
        public final Pace maxSpeed;
        public final Pace minSpeed;

        public SpeedScale(Pace minSpeed, Pace maxSpeed, List<DetailGraph.TickMark> labels) {
            Intrinsics.checkNotNullParameter(minSpeed, "minSpeed");
            Intrinsics.checkNotNullParameter(maxSpeed, "maxSpeed");
            Intrinsics.checkNotNullParameter(labels, "labels");
            this.minSpeed = minSpeed;
            this.maxSpeed = maxSpeed;
            this.labels = labels;
        }

        public final List<DetailGraph.TickMark> getLabels() {
            return this.labels;
        }

        public final Pace getMaxSpeed() {
            return this.maxSpeed;
        }

        public final Pace getMinSpeed() {
            return this.minSpeed;
        }
    }
}
