/*
 * Builds the tick marks for a duration chart axis. generate picks a step in seconds as the
 * smallest one that splits the duration into at most six ticks. It tries a fixed list of steps up
 * to 2700 first, then whole hours. buildTicksForStep then places one labelled tick at each
 * multiple of that step and positions it as a fraction of the total duration.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.ranges.IntRange;

public final class ChartTickProvider implements Generator {

    @Override
    public List<DetailGraph.TickMark> generate(final Duration time) {

        Intrinsics.checkNotNullParameter(time, "time");

        // Candidate steps in seconds, smallest first, so the first match is the finest spacing
        // that fits.
        Integer[] steps = new Integer[15];
        Integer firstStep = steps[0] = 1;
        steps[1] = 2;
        steps[2] = 5;
        steps[3] = 10;
        steps[4] = 20;
        steps[5] = 30;
        steps[6] = 60;
        steps[7] = 120;
        steps[8] = 180;
        steps[9] = 300;
        steps[10] = 600;
        steps[11] = 900;
        steps[12] = 1200;
        steps[13] = 1800;
        steps[14] = 2700;
        Iterator iterator = CollectionsKt.listOf(steps).iterator();
        Object element;
        boolean found;
        int step;
        // first step that splits the duration into at most 6 ticks
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
            step = ((Number) element).intValue();
            // Integer division: for 100 s, step 10 gives 10, which is more than 6, and step 20
            // gives 5, so 20 is chosen. A zero duration picks step 1.
            if (time.getSeconds() / step <= 6L) {
                found = true;
            } else {
                found = false;
            }
        } while (!found);

        Integer chosenStep = (Integer) element;
        int result;
        if (chosenStep == null) {
            // falls back to whole hours
            Iterator hourIterator = SequencesKt.map(SequencesKt.generateSequence(firstStep, IncrementFunction.INSTANCE), HoursToSecondsFunction.INSTANCE).iterator();
            Number number;
            int hourStep;
            do {
                if (!hourIterator.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }

                number = (Number) hourIterator.next();
                hourStep = number.intValue();
                if (time.getSeconds() / hourStep <= 6L) {
                    found = true;
                } else {
                    found = false;
                }
            } while (!found);

            result = number.intValue();
        } else {
            result = chosenStep;
        }

        return this.buildTicksForStep(time, result);
    }

    public final List<DetailGraph.TickMark> buildTicksForStep(Duration duration, int step) {
        // Tick indices run from 1 to ceil(seconds / step), so there is no tick at zero and a zero
        // duration gives an empty list. The last tick can pass the end: 110 s with step 20 gives
        // indices 1..6, so the final tick is at 120 s.
        Iterable iterable = CollectionsKt.toList(new IntRange(1, (int) Math.ceil((double) duration.getSeconds() / step)));
        ArrayList<DetailGraph.TickMark> ticks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Number number : (Iterable<Number>) iterable) {
            int seconds = number.intValue() * step;
            // The label is the formatted tick time and the position is seconds over the total, so
            // 40 s of 100 s sits at 0.4. Every tick passes false as the third argument.
            ticks.add(new DetailGraph.TickMark(DurationFormatter2.instance.format2(Duration.ofSeconds(seconds)), (double) seconds / duration.getSeconds(), false));
        }

        return ticks;
    }
}
