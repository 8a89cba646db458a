package unnamed;

/** Ids of the views that screens look up through IdRes. */
public final class IdRes {
    /** The status texts of the rowing-together screen (ContainerViewHolder). */
    public static final int message_text = R.id.message_text;
    public static final int primary_text = R.id.primary_text;
    public static final int secondary_text = R.id.secondary_text;

    /** The distance dial screen (R.layout.rowing_distance_training, RowTogetherScreen). */
    public static final int toolbar = R.id.toolbar;
    public static final int contentLayout = R.id.contentLayout;
    public static final int rotatingDialView = R.id.rotatingDialView;
    public static final int startButton = R.id.startButton;
    public static final int rowTogetherButton = R.id.rowTogetherButton;
    public static final int rowTogetherPromoButton = R.id.rowTogetherPromoButton;

    private IdRes() {
    }
}
