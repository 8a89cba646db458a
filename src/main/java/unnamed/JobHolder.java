/*
 * Implements JobOwner by holding the non-null CoroutineJob passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JobHolder implements JobOwner {
    public final CoroutineJob job;
    
    public JobHolder(CoroutineJob job) {
        Intrinsics.checkNotNullParameter(job, "job");
        this.job = job;
    }
}
