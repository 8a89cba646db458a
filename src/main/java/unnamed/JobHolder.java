package unnamed;

public final class JobHolder implements JobOwner {
    public final CoroutineJob job;
    
    /**
     * Wraps a non-null CoroutineJob as a JobOwner.
     */
    public JobHolder(CoroutineJob job) {
        NullChecks.checkParameter(job, "job");
        this.job = job;
    }
}
