/*
 * A job node that attaches to the given parent at construction and records whether any job up its
 * parent chain reports the ancestor flag. It also reports that it completes on cancel.
 */
package unnamed;

public class NestedParentNode extends BaseJob implements Disposable2 {
    public final boolean hasAncestorFlag;

    /**
     * attachToParent must run first, because computeAncestorFlag starts from the parent handle it
     * sets.
     */
    public NestedParentNode(CoroutineJob coroutineJob) {
        super(true);
        attachToParent(coroutineJob);
        this.hasAncestorFlag = computeAncestorFlag();
    }

    // Walks up the parent chain and reports whether any ancestor has the flag set.
    public final boolean computeAncestorFlag() {
        JobHolder2 jobHolder2;
        ChildHandle parentHandle = getParentHandle();
        // Only JobCancelHandler handles are followed; any other handle type, or none, ends the
        // walk with false.
        if (parentHandle instanceof JobCancelHandler) {
            jobHolder2 = (JobCancelHandler) parentHandle;
        } else {
            jobHolder2 = null;
        }
        if (jobHolder2 == null) {
            return false;
        }
        do {
            BaseJob job = jobHolder2.getJob();
            if (job.isAncestorFlagSet()) {
                return true;
            }
            ChildHandle ancestorHandle = job.getParentHandle();
            if (ancestorHandle instanceof JobCancelHandler) {
                jobHolder2 = (JobCancelHandler) ancestorHandle;
            } else {
                jobHolder2 = null;
            }
        } while (jobHolder2 != null);
        return false;
    }

    @Override
    public boolean isAncestorFlagSet() {
        // Fixed at construction, so a flag an ancestor sets later is not seen here.
        return this.hasAncestorFlag;
    }

    @Override
    public boolean completesOnCancel() {
        return true;
    }
}
