/*
 * Shared loading bookkeeping for subclasses: an atomic request counter starting at zero, a result
 * QueueHolder, and an atomic loading flag starting false.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class LoadingState {
    public final AtomicInteger requestCount = new AtomicInteger(0);
    @RecentlyNonNull
    public final QueueHolder result = new QueueHolder();
    public final AtomicBoolean loading = new AtomicBoolean(false);
}
