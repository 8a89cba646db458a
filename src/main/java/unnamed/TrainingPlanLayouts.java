package unnamed;

/**
 * Layouts of the rows of a training plan's overview.
 */
public final class TrainingPlanLayouts {
    public static final int blockHeader = R.layout.block_header;
    public static final int partItem = R.layout.part_item;
}
