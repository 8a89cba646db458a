/*
 * Base for completion handler nodes attached to a JobSupport. The job is assigned after
 * construction through setJob and must be set before getJob, dispose or toString is called, or
 * they throw an uninitialized-property exception. dispose removes this node from its job. A holder
 * always reports itself active and returns no NodeList.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class JobHolder2 extends CompletionHandlerBase implements DisposableHandle, Incomplete {
    public JobSupport job;

    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job != null) {
            return job;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    public final void setJob(JobSupport job) {
        this.job = job;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public void dispose() {
        getJob().removeNode$kotlinx_coroutines_core(this);
    }

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this) + "[job@" + DebugStringsKt.getHexAddress(getJob()) + ']';
    }
}
