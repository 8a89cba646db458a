/*
 * Singleton formatter for the time-left metric. It supplies the fixed key timeleft, reads its
 * display label from string resources, and wraps a stream of remaining durations in a MetricValue
 * tied to this formatter.
 */
package unnamed;

import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;

import java.time.Duration;
import io.reactivex.Observable;

/**
 * Label formatter for the workout time left
 *
 */
public final class TimeLeftLabel implements ValueFormatter2 {

    @NotNull
    public static final TimeLeftLabel INSTANCE = new TimeLeftLabel();

    /**
     * Shared by every call, so all time-left values use one key.
     */
    @NotNull
    public static final DataView2 timeLeftKey = new DataView2("timeleft");

    @Override
    @NotNull
    public DataView2 getKey() {
        return timeLeftKey;
    }

    @Override
    @NotNull
    public String getLabel(@NotNull final Resources resources) {
        String string = resources.getString(R.string.time_left);
        return string;
    }

    @NotNull
    public final MetricValue createTimeLeft(@NotNull final Observable<Duration> timeLeft) {
        return new MetricValue(this, new TimeLeftViewDataSource(timeLeft));
    }
}
