/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy once by reflection at class load,
 * storing null if the lookup fails, and lets callers switch that policy on for a given executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorCancelPolicy {
    public static final Method SET_REMOVE_ON_CANCEL_POLICY;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
        } catch (Throwable ignored) {
        }
        SET_REMOVE_ON_CANCEL_POLICY = method;
    }

    /**
     * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found
     * and the call succeeded; every other case, including any thrown error, gives false.
     */
    public static final boolean trySetRemoveOnCancelPolicy(Executor executor) {
        try {
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor == null) return false;
            Method method = SET_REMOVE_ON_CANCEL_POLICY;
            if (method == null) return false;
            method.invoke(scheduledExecutor, true);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
