/*
 * getInstruction rebuilds the flat part list on every call. It expands each block's parts by that
 * block's repeat count, in block order, then reads one 1-based position. Only an off-erg part
 * yields text; any other part, or an id out of range, gives null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Looks up the instruction text of an off-erg part by its position in the workout
 * with all block repeats expanded.
 */
public final class WorkoutTitleProvider implements OffErgInstructionProvider {

  public final List<IntervalWorkoutBlock> workouts;

  public WorkoutTitleProvider(List<IntervalWorkoutBlock> workout) {
    Intrinsics.checkNotNullParameter(workout, "workout");
    this.workouts = workout;
  }

  @Override
  public String getInstruction(int instructionId) {
    List<IntervalWorkoutBlock.Part> parts = new ArrayList<IntervalWorkoutBlock.Part>();
    for (IntervalWorkoutBlock workoutBlock : this.workouts) {
      CollectionsKt.addAll(parts, this.expandRepeats(workoutBlock.getParts(), workoutBlock.getRepeats()));
    }
    // Example: block A with parts [x, y] and 2 repeats, then block B with [z] and 1 repeat, expand
    // to x, y, x, y, z. Id 5 picks z, and id 0 or 6 gives null.
    IntervalWorkoutBlock.Part part = CollectionsKt.getOrNull(parts, instructionId - 1);
    IntervalWorkoutBlock.Part.OffErgPart offErgPart = part instanceof IntervalWorkoutBlock.Part.OffErgPart
        ? (IntervalWorkoutBlock.Part.OffErgPart) part
        : null;
    return offErgPart != null ? offErgPart.getInstructionText() : null;
  }

  public final List<IntervalWorkoutBlock.Part> expandRepeats(List<? extends IntervalWorkoutBlock.Part> parts, int repeats) {
    List<IntervalWorkoutBlock.Part> expanded = new ArrayList<IntervalWorkoutBlock.Part>();
    int repeatCount = 0;
    // A repeat count of zero or less contributes no parts for that block.
    while (repeatCount < repeats) {
      repeatCount += 1;
      CollectionsKt.addAll(expanded, parts);
    }
    // Returns a read-only copy of the expanded list.
    return CollectionsKt.toList(expanded);
  }

}
