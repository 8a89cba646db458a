package unnamed;

public final class BlockHolder implements BlockComponent {

	public BlockHolder(WorkoutStep.RestStep block) {
		yz2.g(block, "block");
	}
}
