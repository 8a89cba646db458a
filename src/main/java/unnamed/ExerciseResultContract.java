package unnamed;

import io.reactivex.Observable;
import java.time.Duration;

/**
 * The results of an exercise as it finishes: distance, time and strokes.
 */
public interface ExerciseResultContract {
    Observable<Result> getResults();

    /**
     * What one finished exercise came to.
     */
    final class Result {
        public final Distance distance;
        public final Duration duration;
        public final int strokeCount;

        public Result(Distance distance, Duration duration, int strokeCount) {
            this.distance = distance;
            this.duration = duration;
            this.strokeCount = strokeCount;
        }

        public Distance getDistance() {
            return distance;
        }

        public Duration getDuration() {
            return duration;
        }

        public int getStrokeCount() {
            return strokeCount;
        }
    }
}
