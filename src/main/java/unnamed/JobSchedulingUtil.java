/*
 * Static helper that hands the given wall clock to c.f and returns its result.
 */
package unnamed;

public abstract class JobSchedulingUtil {
    public static com.google.android.datatransport.runtime.scheduling.jobscheduling.c createComponent(Clock wallClock) {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.c.f(wallClock);
    }
}
