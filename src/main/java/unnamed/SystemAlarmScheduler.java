/*
 * Schedules and cancels background work by starting a service with command intents through the
 * application context. Each work spec gets its own intent and its own startService call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A {@link Scheduler} that schedules and cancels work by starting a service with command intents.
 */
public class SystemAlarmScheduler implements Scheduler {

    public static final String TAG = Logger2.tagWithPrefix("SystemAlarmScheduler");

    public final Context mAppContext;

    /**
     * @param context The {@link Context} used to schedule work.
     */
    public SystemAlarmScheduler(Context context) {
        // Keeping the application context, not the one passed in, avoids holding a shorter-lived
        // context such as an Activity for as long as the scheduler lives.
        mAppContext = context.getApplicationContext();
    }

    @Override
    public boolean hasLimitedSlots() {
        return true;
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        // An empty array schedules nothing. Work specs are handled in array order, one service
        // start each.
        for (WorkSpec workSpec : workSpecs) {
            scheduleWork(workSpec);
        }
    }

    public final void scheduleWork(WorkSpec workSpec) {
        Logger2.get().debug(TAG, String.format("Scheduling work with workSpecId %s", workSpec.workSpecId));
        Intent scheduleIntent = androidx.work.impl.background.systemalarm.a.f(mAppContext, workSpec.workSpecId);
        mAppContext.startService(scheduleIntent);
    }

    @Override
    public void cancel(String workSpecId) {
        // Cancelling needs only the ID, and the service is started with the cancel intent even if
        // no such work was scheduled.
        Intent cancelIntent = androidx.work.impl.background.systemalarm.a.g(mAppContext, workSpecId);
        mAppContext.startService(cancelIntent);
    }
}
