package unnamed;

/** The ids of the views of the distance dial screen (R.layout.rowing_distance_training). */
public final class IdRes {
    public static final int toolbar = R.id.toolbar;
    public static final int contentLayout = R.id.contentLayout;
    public static final int rotatingDialView = R.id.rotatingDialView;
    public static final int startButton = R.id.startButton;
    public static final int rowTogetherButton = R.id.rowTogetherButton;
    public static final int rowTogetherPromoButton = R.id.rowTogetherPromoButton;
}
