package unnamed;

/**
 * View ids of the toolbar layout with an included layout and an action button.
 */
public final class ResourceIds16 {
    public static final int includedLayoutId = R.id.includedLayout;
    public static final int actionButtonId = R.id.actionButton;
    public static final int toolbarId = R.id.toolbar;
}
