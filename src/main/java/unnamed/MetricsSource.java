package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MetricsSource {
    /**
     * Each subscription receives one Cadence or an error, not a stream of values.
     */
    @NotNull
    Single<Cadence> metricsFlow();
}
