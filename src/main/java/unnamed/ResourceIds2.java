package unnamed;

/**
 * View ids of the enrolled program screens: the details scene and the training plan of one element.
 */
public final class ResourceIds2 {
    public static final int sceneView = R.id.sceneView;
    public static final int trainingPlanView = R.id.trainingPlanView;
    public static final int toolbarId = R.id.toolbar;
    public static final int titleId = R.id.titleView;
    public static final int subtitleId = R.id.subtitleView;
    public static final int detailId = R.id.detailView;
    public static final int actionButtonId = R.id.actionButton;
    public static final int planListId = R.id.planList;
}
