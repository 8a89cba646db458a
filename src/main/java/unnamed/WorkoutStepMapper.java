/*
 * mapBlocks sends each step to mapRepeat, mapInterval or mapRest. Each of those builds a small
 * list of IntervalOption entries, and repeatList multiplies the list by the step's repeat count.
 * The pieces are concatenated, and zero-second rests are filtered out at the end. So a step with
 * no rest time yields only its work entries.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

public final class WorkoutStepMapper {
  
  public static final WorkoutStepMapper INSTANCE = new WorkoutStepMapper();
  
  /**
   * Flattens steps into options, keeping their order. Time and distance steps expand per repeat.
   * Any other step type throws NoWhenBranchMatchedException.
   */
  public final List<IntervalOption> mapBlocks(List<? extends WorkoutStep> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    ArrayList options = new ArrayList();
    for (WorkoutStep step : block) {
      List stepOptions;
      if (step instanceof WorkoutStep.TimeStep) {
        stepOptions = INSTANCE.mapRepeat((WorkoutStep.TimeStep) step);
      } else if (step instanceof WorkoutStep.DistanceStep) {
        stepOptions = INSTANCE.mapInterval((WorkoutStep.DistanceStep) step);
      } else {
        if (!(step instanceof WorkoutStep.RestStep)) {
          throw new NoWhenBranchMatchedException();
        }
        stepOptions = INSTANCE.mapRest((WorkoutStep.RestStep) step);
      }
      
      CollectionsKt.addAll(options, stepOptions);
    }
    
    // Rest entries with a zero duration are dropped
    ArrayList filtered = new ArrayList();
    for (Object element : options) {
      IntervalOption option = (IntervalOption) element;
      IntervalOption.Rest rest = option instanceof IntervalOption.Rest ? (IntervalOption.Rest) option : null;
      Duration duration = rest != null ? rest.getValue() : null;
      // Non-rest options get a null duration here and are always kept; for example, a distance
      // step with a 0 s rest and 3 repeats yields three Distance entries after this filter.
      if (!Intrinsics.areEqual(duration, DurationExtensions.seconds(0))) {
        filtered.add(element);
      }
    }
    
    return filtered;
  }
  
  public final List<IntervalOption> mapInterval(WorkoutStep.DistanceStep step) {
    // Each repeat adds the distance and then its rest, so 2 repeats give Distance, Rest, Distance,
    // Rest.
    return this.repeatList(CollectionsKt.listOf(new IntervalOption[]{new IntervalOption.Distance(step.getDistance()), new IntervalOption.Rest(step.getRestTime())}), step.getRepeats());
  }
  
  public final List<IntervalOption.Rest> mapRest(WorkoutStep.RestStep step) {
    return CollectionsKt.listOf(new IntervalOption.Rest(step.getDuration()));
  }
  
  public final List<IntervalOption> mapRepeat(WorkoutStep.TimeStep step) {
    return this.repeatList(CollectionsKt.listOf(new IntervalOption[]{new IntervalOption.Time(step.getValue()), new IntervalOption.Rest(step.getRestTime())}), step.getRepeats());
  }
  
  public final <E> List<E> repeatList(List<? extends E> items, int count) {
    // A count of 0 or less gives an empty range, so the step adds nothing.
    Iterable range = RangesKt.until(0, count);
    ArrayList repeated = new ArrayList();
    for (Object index : range) {
      // Adds the same option objects on each pass; entries are shared across repeats, not copied.
      CollectionsKt.addAll(repeated, items);
    }
    
    return repeated;
  }
}
