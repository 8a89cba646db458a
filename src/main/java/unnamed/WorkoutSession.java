/*
 * Defines a workout session that reports progress to listeners, plus a factory that builds
 * SessionManager instances. Every listener callback has an empty default, so a listener overrides
 * only what it needs. The first create wraps one EnergyMonitor in three readers and hands them,
 * with the stopwatch and timer suppliers and the recorder, to SessionManager. The second create
 * derives both suppliers from a Scheduler and delegates to the first.
 */
package unnamed;

import io.reactivex.Scheduler;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface WorkoutSession {

  WorkoutSessionFactory FACTORY = WorkoutSessionFactory.INSTANCE;

  interface WorkoutListener {

    /**
     * Static versions of the callbacks that take the listener as $this. Each one null-checks
     * $this, plus result or elapsedTime where present, and does nothing else.
     */
    final class WorkoutListenerDefaults {
      public static void onSegmentStart(WorkoutListener $this, RowerSample start) {
        Intrinsics.checkNotNullParameter($this, "this");
      }

      public static void onResult(WorkoutListener $this, SessionResult2 result) {
        Intrinsics.checkNotNullParameter($this, "this");
        Intrinsics.checkNotNullParameter(result, "result");
      }

      public static void onElapsedTime(WorkoutListener $this, DurationSource elapsedTime) {
        Intrinsics.checkNotNullParameter($this, "this");
        Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
      }

      public static void onSpeed(WorkoutListener $this, double averagePace) {
        Intrinsics.checkNotNullParameter($this, "this");
      }

      public static void onSegmentEnd(WorkoutListener $this, Fraction distance) {
        Intrinsics.checkNotNullParameter($this, "this");
      }

      public static void onLap(WorkoutListener $this, int lap) {
        Intrinsics.checkNotNullParameter($this, "this");
      }

      public static void onPower(WorkoutListener $this, double power) {
        Intrinsics.checkNotNullParameter($this, "this");
      }

      public static void onPart(WorkoutListener $this, AbstractBase part) {
        Intrinsics.checkNotNullParameter($this, "this");
      }
    }

    default void onPart(AbstractBase abstractBase) {}

    default void onElapsedTime(DurationSource workoutTime) {}

    default void onSpeed(double averagePace) {}

    default void onPower(double currentPower) {}

    default void onSegmentEnd(Fraction distance) {}

    default void onSegmentStart(RowerSample partProgress) {}

    default void onLap(int lap) {}

    default void onResult(SessionResult2 result) {}
  }

  Cancellable addListener(WorkoutListener listener);

  void pause();

  void finish();

  Cancellable start();

  final class WorkoutSessionFactory {

    public static final WorkoutSessionFactory INSTANCE = new WorkoutSessionFactory();

    /**
     * All five parameters are null-checked first. ergDataProvider is then shared by ErgDataReader,
     * ErgDataObserver and ErgDataTracker, so all three work from the same monitor.
     */
    public final SessionManager create(List<? extends AbstractBase> parts, EnergyMonitor ergDataProvider, Function0<? extends Stopwatch> stopwatch, Function1<? super Duration2, ? extends TimedStarter> timer, SegmentListener recorder) {
      Intrinsics.checkNotNullParameter(parts, "parts");
      Intrinsics.checkNotNullParameter(ergDataProvider, "ergDataProvider");
      Intrinsics.checkNotNullParameter(stopwatch, "stopwatch");
      Intrinsics.checkNotNullParameter(timer, "timer");
      Intrinsics.checkNotNullParameter(recorder, "recorder");
      return new SessionManager(parts, stopwatch, timer, new ErgDataReader(ergDataProvider), new ErgDataObserver(ergDataProvider), new ErgDataTracker(ergDataProvider), recorder);
    }

    /** A session whose clocks and timers run on the given scheduler. */
    public final SessionManager create(List<? extends AbstractBase> parts, EnergyMonitor ergDataProvider, SegmentListener recorder, Scheduler scheduler) {
      // A new SchedulerStopwatch is built each time the supplier is invoked, and a new
      // SchedulerTimer for each duration passed in, both bound to scheduler. A null parts,
      // ergDataProvider or recorder still fails in the delegated create.
      return create(parts, ergDataProvider, () -> new SchedulerStopwatch(scheduler), duration -> new SchedulerTimer(duration, scheduler), recorder);
    }
  }
}
