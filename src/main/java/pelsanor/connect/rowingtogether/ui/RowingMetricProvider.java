/*
 * Declares a source that exposes a coroutine Flow of rowing metrics: speed, distance or stroke
 * rate.
 */
package pelsanor.connect.rowingtogether.ui;

import kotlinx.coroutines.flow.Flow;

public interface RowingMetricProvider {
    Flow<RowingMetric> getMetrics();

    public enum RowingMetric {
        Speed,
        Distance,
        StrokeRate
    }
}
