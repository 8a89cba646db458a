package unnamed;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface MetricsSource {
    /**
     * Each subscription receives one BodyWeight or an error, not a stream of values.
     */
    @NotNull
    Single<BodyWeight> metricsFlow();
}
