/*
 * Turns a workout session's events into a single stream of session statuses. Every stroke maps to
 * a not-finished status, and every fitness-test finish event maps to a finished status.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class StrokesStatusSource implements StatusSource {
   public final Observable<StatusSource.SessionStatus> strokesStatuses;
   public final Observable<StatusSource.SessionStatus> fitnessTestStatuses;
   public final Observable<StatusSource.SessionStatus> statuses;

   public StrokesStatusSource(WorkoutSession2 distanceSessionManager) {
      Intrinsics.checkNotNullParameter(distanceSessionManager, "distanceSessionManager");
      Observable strokes = distanceSessionManager.strokes().map(stroke -> strokeStatus(stroke));
      Intrinsics.checkNotNullExpressionValue(strokes, "distanceSessionManager.s…e\n            )\n        }");
      this.strokesStatuses = strokes;
      Observable finishes = distanceSessionManager.fitnessTest().finishEvents().map(event -> fitnessTestStatus(event));
      Intrinsics.checkNotNullExpressionValue(finishes, "distanceSessionManager.f…e\n            )\n        }");
      this.fitnessTestStatuses = finishes;
      // Starts with a not-finished status so subscribers get a value right away.
      // replay(1).refCount() shares one upstream subscription and hands late subscribers the
      // latest status. Example: a stroke followed by a finish emits false, false, true. After the
      // last subscriber leaves, the upstream is dropped, and the next subscriber starts again from
      // false.
      Observable merged = Observable.merge(this.strokesStatuses, this.fitnessTestStatuses).startWith(new StatusSource.SessionStatus(false)).replay(1).refCount();
      Intrinsics.checkNotNullExpressionValue(merged, "merge(strokesStatuses, f…    .replay(1).refCount()");
      this.statuses = merged;
   }

   public static final StatusSource.SessionStatus fitnessTestStatus(WorkoutSession2.FinishEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return new StatusSource.SessionStatus(true);
   }

   public static final StatusSource.SessionStatus strokeStatus(DeviceStroke it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return new StatusSource.SessionStatus(false);
   }

   @Override
   public Observable<StatusSource.SessionStatus> statuses() {
      return this.statuses;
   }
}
