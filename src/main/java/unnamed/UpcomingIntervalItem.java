/*
 * Singleton metric definition for the upcoming interval. It takes its label from a string
 * resource, uses a fixed DataView2 key, and wraps an interval stream in a MetricValue.
 */
package unnamed;

import android.content.res.Resources;
import io.reactivex.Observable;
import arrow.core.Option;

public final class UpcomingIntervalItem implements ValueFormatter2 {
	public static final UpcomingIntervalItem INSTANCE = new UpcomingIntervalItem();

	public static final DataView2 KEY = new DataView2("upcominginterval");

	@Override
	public String getLabel(Resources resources) {
		String string = resources.getString(R.string.upcoming_interval);
		return (string);
	}

	@Override
	public DataView2 getKey() {
		return KEY;
	}

	public final MetricValue createUpcomingInterval(Observable<Option<IntervalOption>> observable2) {
		// The MetricValue pairs this definition with a source built from the given
		// optional-interval stream.
		return new MetricValue(this,new UpcomingIntervalSource(observable2));
	}
}
