/*
 * Lets optional global hooks replace or wrap schedulers. Each entry point null-checks its
 * argument, reads the volatile hook field once into a local, and falls back to the plain scheduler
 * or callable when no hook is set; any Throwable from a hook or callable is rethrown through
 * ErrorWrapper.wrap.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerPlugins {
    public static volatile Transformer6<Callable<Scheduler4>, Scheduler4> callableHandler;
    public static volatile Transformer6<Scheduler4, Scheduler4> schedulerHandler;

    public static Scheduler4 decorateScheduler(Scheduler4 scheduler4) {
        Objects.requireNonNull(scheduler4, "scheduler == null");
        // Reading the field once means a hook cleared concurrently cannot be seen as non-null and
        // then used as null.
        Transformer6<Scheduler4, Scheduler4> transformer6 = schedulerHandler;
        if (transformer6 == null) {
            return scheduler4;
        }
        return applyHook(transformer6, scheduler4);
    }

    public static Scheduler4 initScheduler(Callable<Scheduler4> callable2) {
        Objects.requireNonNull(callable2, "scheduler == null");
        Transformer6<Callable<Scheduler4>, Scheduler4> transformer6 = callableHandler;
        if (transformer6 == null) {
            return callScheduler(callable2);
        }
        // With a hook set, the callable is not invoked here; the hook receives it and decides how
        // to obtain the scheduler.
        return applyCallableHook(transformer6, callable2);
    }

    public static Scheduler4 applyCallableHook(Transformer6<Callable<Scheduler4>, Scheduler4> transformer6, Callable<Scheduler4> callable2) {
        Scheduler4 schedulerApply = (Scheduler4) applyHook(transformer6, callable2);
        Objects.requireNonNull(schedulerApply, "Scheduler Callable returned null");
        return schedulerApply;
    }

    public static Scheduler4 callScheduler(Callable<Scheduler4> callable2) {
        try {
            Scheduler4 schedulerCall = (Scheduler4) callable2.call();
            if (schedulerCall == null) {
                // This exception is thrown inside the try, so it too leaves through
                // ErrorWrapper.wrap.
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return schedulerCall;
        } catch (Throwable th) {
            throw ErrorWrapper.wrap(th);
        }
    }

    public static <T, R> R applyHook(Transformer6<T, R> transformer6, T t) {
        try {
            return transformer6.apply(t);
        } catch (Throwable th) {
            throw ErrorWrapper.wrap(th);
        }
    }
}
