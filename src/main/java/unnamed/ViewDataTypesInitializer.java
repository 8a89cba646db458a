/*
 * Supplies the view-data list for the Lazy in ExecutingTimedSessionNavigatorFactory.create, built
 * from the session and the factory's registrations.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewDataTypesInitializer extends Lambda<WorkoutBlockList> implements Function0<WorkoutBlockList> {
   public final WorkoutSession2 session;
   public final ExecutingTimedSessionNavigatorFactory factory;

   public ViewDataTypesInitializer(WorkoutSession2 session, ExecutingTimedSessionNavigatorFactory factory) {
      super(0);
      this.session = session;
      this.factory = factory;
   }

   @Override
   public final WorkoutBlockList invoke() {
      WorkoutBlockList sessionStats = new SessionStatsFactory(this.session).createStatsSnapshot();
      // The list is joined with plus in a fixed order: the video session's list first, then the
      // stats snapshot, then the factory's registrations.
      return new VideoSessionWrapper(this.session).createSession()
         .plus(sessionStats)
         .plus(ExecutingTimedSessionNavigatorFactory.viewDataTypesOf(this.factory));
   }
}
