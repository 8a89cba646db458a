/*
 * Singleton metric descriptor for elapsed time: it supplies the key elapsed_time_millis and a
 * label from the elapsed_time string resource, and it wraps a stream of Durations in a
 * MetricValue.
 */
package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class ElapsedTimeItem implements ValueFormatter2 {
  public static final ElapsedTimeItem INSTANCE = new ElapsedTimeItem();
  public static final DataView2 KEY = new DataView2("elapsed_time_millis");

  @Override
  public DataView2 getKey() {
    return KEY;
  }

  @Override
  public String getLabel(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    String string = resources.getString(R.string.elapsed_time);
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.elapsed_time)");
    return string;
  }

  public final MetricValue create(Observable<Duration> elapsedTime) {
    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
    // The MetricValue pairs this descriptor with an ElapsedTimeViewModel over the given stream.
    return new MetricValue(this, new ElapsedTimeViewModel(elapsedTime));
  }
}
