package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainScheduler {

    /**
     * @return A Scheduler allowing execution on the main (UI) thread.
     */
    public static Scheduler4 mainThread() {
        return SchedulerPlugins.decorateScheduler(MAIN_SCHEDULER);
    }

    // Creates the main thread scheduler only when it is first needed.
    public static final class MainHolder {

        public static final Scheduler4 MAIN_SCHEDULER =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    public static final Scheduler4 MAIN_SCHEDULER =
            SchedulerPlugins.initScheduler(new Callable<Scheduler4>() {
                @Override
                public Scheduler4 call() {
                    return MainHolder.MAIN_SCHEDULER;
                }
            });

}
