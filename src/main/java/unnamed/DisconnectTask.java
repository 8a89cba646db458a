/*
 * Scheduled task that, when run, asserts it is on the analytics worker thread, records engagement
 * with both flags false at the clock's elapsed realtime, then stores a second clock reading as the
 * last engagement time.
 */
package unnamed;

public final class DisconnectTask extends ScheduledTask {
	public final EngagementTimer owner;

	public DisconnectTask(EngagementTimer engagementTimer, Scheduler scheduler) {
		super(scheduler);
		this.owner = engagementTimer;
	}

	@Override
	public final void execute() {
		EngagementTimer timer = this.owner;
		timer.analytics.checkOnWorkerThread();
		timer.recordEngagement(false, false, timer.analytics.service.getClock().elapsedRealtime());
		timer.analytics.service.getEngagementStore().setLastEngagementTime(timer.analytics.service.getClock().elapsedRealtime());
	}
}
