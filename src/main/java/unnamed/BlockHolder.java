/*
 * Null-checks a rest step without keeping it, so the holder stores no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BlockHolder implements BlockComponent {

	public BlockHolder(WorkoutStep.RestStep block) {
		Intrinsics.checkNotNullParameter(block, "block");
	}
}
