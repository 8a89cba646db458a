package unnamed;

/** The layouts of a workout's details: its screen, split table, heart-rate zones, graphs and interval block graphs. */
public final class SplitLayouts {

    public static final int historyDetails = R.layout.history_details;

    public static final int row = R.layout.split_table_row;

    public static final int emptyState = R.layout.split_table_empty;

    public static final int heart_rate_zone_item = R.layout.history_heart_rate_zone_item;

    public static final int graphFilterLayout = R.layout.history_graph_filter;

    public static final int barItem = R.layout.interval_block_graph_bar_item;

    public static final int repetitionItem = R.layout.interval_block_graph_repetition_item;

    public static final int restItem = R.layout.interval_block_graph_rest_item;
}
