/*
 * Static holder for the computation, io and single schedulers, each set up through an
 * RxJavaPlugins init hook when the class loads. Each hook gets a Callable whose call() returns the
 * scheduler of a holder class. The getters pass the stored scheduler through the matching on* hook
 * on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class Schedulers {
    public static final Scheduler4 computationScheduler;
    public static final Scheduler4 ioScheduler;
    public static final Scheduler4 singleScheduler;

    static {
        // The main-thread scheduler goes through its init hook too, but the result is discarded
        // rather than stored.
        RxJavaPlugins.initMainThreadScheduler(new MainThreadCallable());
        computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationCallable());
        ioScheduler = RxJavaPlugins.initIoScheduler(new IoCallable());
        SchedulerInit.ensureInitialized();
        singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleCallable());
    }

    /**
     * Not cached: the hook runs on every call.
     */
    public static Scheduler4 getComputationScheduler() {
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    public static Scheduler4 getIoScheduler() {
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    public static Scheduler4 getSingleScheduler() {
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    public static final class MainThreadCallable implements Callable<Scheduler4> {
        @Override
        public Scheduler4 call() {
            return MainThreadHolder.scheduler;
        }
    }

    /**
     * Holder class: its scheduler is constructed when the class first loads, which happens on the
     * first call() that reads it.
     */
    public static final class MainThreadHolder {
        public static final Scheduler4 scheduler = new MainThreadScheduler();
    }

    public static final class ComputationCallable implements Callable<Scheduler4> {
        @Override
        public Scheduler4 call() {
            return ComputationHolder.scheduler;
        }
    }

    public static final class ComputationHolder {
        public static final Scheduler4 scheduler = new ComputationScheduler();
    }

    public static final class IoCallable implements Callable<Scheduler4> {
        @Override
        public Scheduler4 call() {
            return IoHolder.scheduler;
        }
    }

    public static final class IoHolder {
        public static final Scheduler4 scheduler = new IoScheduler();
    }

    public static final class SingleCallable implements Callable<Scheduler4> {
        @Override
        public Scheduler4 call() {
            return SingleHolder.scheduler;
        }
    }

    public static final class SingleHolder {
        public static final Scheduler4 scheduler = new SingleScheduler();
    }
}
