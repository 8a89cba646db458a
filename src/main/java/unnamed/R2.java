package unnamed;

/** View ids of the interval plan and preset screens, as their bindings name them. */
public final class R2 {

    public static final int button = R.id.button;
    public static final int detail = R.id.detail;
    public static final int planList = R.id.planList;
    public static final int premiumButton = R.id.premiumButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int startButton = R.id.startButton;
    public static final int subtitleTextView = R.id.subtitleTextView;
    public static final int textView3 = R.id.textView3;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int titleTextView = R.id.titleTextView;
    public static final int toolbar = R.id.toolbar;
}
