package unnamed;

public final class StrokesStatusSource implements StatusSource {
   public final j14<StatusSource.SessionStatus> strokesStatuses;
   public final j14<StatusSource.SessionStatus> fitnessTestStatuses;
   public final j14<StatusSource.SessionStatus> statuses;

   public StrokesStatusSource(WorkoutSession2 distanceSessionManager) {
      yz2.g(distanceSessionManager, "distanceSessionManager");
      j14 strokes = distanceSessionManager.strokes().j0(stroke -> strokeStatus(stroke));
      yz2.f(strokes, "distanceSessionManager.s…e\n            )\n        }");
      this.strokesStatuses = strokes;
      j14 finishes = distanceSessionManager.fitnessTest().finishEvents().j0(event -> fitnessTestStatus(event));
      yz2.f(finishes, "distanceSessionManager.f…e\n            )\n        }");
      this.fitnessTestStatuses = finishes;
      // Strokes always map to false and fitness-test finishes to true, so a true status lasts
      // until the next stroke. statuses() returns this one shared instance.
      j14 merged = j14.k0(this.strokesStatuses, this.fitnessTestStatuses).E0(new StatusSource.SessionStatus(false)).u0(1).f1();
      yz2.f(merged, "merge(strokesStatuses, f…    .replay(1).refCount()");
      this.statuses = merged;
   }

   /**
    * Any finish event yields true; the event's content is not read.
    */
   public static final StatusSource.SessionStatus fitnessTestStatus(WorkoutSession2.FinishEvent it) {
      yz2.g(it, "it");
      return new StatusSource.SessionStatus(true);
   }

   public static final StatusSource.SessionStatus strokeStatus(DeviceStroke it) {
      yz2.g(it, "it");
      return new StatusSource.SessionStatus(false);
   }

   @Override
   public j14<StatusSource.SessionStatus> statuses() {
      return this.statuses;
   }
}
