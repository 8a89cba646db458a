/*
 * Feeds SplitCalculator hand-built stroke lists and checks the splits it returns, their direction
 * against the average pace and the total time. It also checks the null it gives for missing input
 * and how SplitTimeFormatter rounds a pace to hundredths of a second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import pelsanor.connect.historydetail.navigation.split.SplitChange;

/** The splits of a workout's details: one per full 500 m, against the average pace, best and worst flagged. */
public class SplitCalculatorTest {
    /**
     * Only elapsed time and cumulative distance vary between strokes; pace, power, rate and heart
     * rate are fixed, so each split depends only on when a 500 m mark is reached.
     */
    private static WorkoutDetailsSource.Workout.StrokeInfo stroke(int seconds, int meters) {
        return new WorkoutDetailsSource.Workout.StrokeInfo(Duration.ofSeconds(seconds), new Pace(120),
                new Power(200), new StrokeRate(24.0), new HeartRate((short) 140), DistanceKt.getMeters(meters));
    }

    @Test
    public void eachFullFiveHundredMetresIsASplitWithTheFastestAndSlowestFlagged() {
        List<WorkoutDetailsSource.Workout.StrokeInfo> strokes = Arrays.asList(
                stroke(0, 0), stroke(120, 500), stroke(230, 1000), stroke(360, 1500), stroke(400, 1650));
        // With the marks at 120, 230 and 360 s, the splits are 120, 230 − 120 = 110 and 360 − 230
        // = 130 s; the 150 m after 1500 m are not a full 500 m, so three splits are expected.
        SplitTableData table = SplitCalculator.INSTANCE.calculateSplits(strokes, DistanceKt.getMeters(1650), new Pace(120));

        List<SplitRecord> splits = table.getSplits();
        assertEquals(3, splits.size());
        assertEquals(Duration.ofSeconds(120), splits.get(0).getSplitTime());
        // The first split equals the 120 s average pace passed in, so its direction is NO_CHANGE.
        assertEquals(SplitChange.NO_CHANGE, splits.get(0).getDirection());
        assertEquals(Duration.ofSeconds(110), splits.get(1).getSplitTime());
        assertTrue(splits.get(1).isFaster());
        assertFalse(splits.get(1).isSlower());
        assertEquals(Duration.ofSeconds(130), splits.get(2).getSplitTime());
        assertTrue(splits.get(2).isSlower());
        // The total is expected to be 120 s, although the last stroke is at 400 s.
        assertEquals(Duration.ofSeconds(120), table.getTotalTime());
    }

    @Test
    public void noStrokesOrNoAveragePaceGiveNoTable() {
        assertNull(SplitCalculator.INSTANCE.calculateSplits(Collections.emptyList(), DistanceKt.getMeters(500), new Pace(120)));
        assertNull(SplitCalculator.INSTANCE.calculateSplits(Arrays.asList(stroke(0, 0)), DistanceKt.getMeters(500), null));
    }

    @Test
    public void aSplitJustUnderTheNextSecondIsShownAsThatSecond() {
        // 2:05.996 rounds its hundredths up to a whole second: 2:06.00, not 2:05.100.
        assertEquals("02:06.00", SplitTimeFormatter.INSTANCE.format(new Pace(125.996)));
    }
}
