package unnamed;

/**
 * Layouts that a loading animation turns into when it ends.
 */
public final class LoadingLayouts {
    /** The connection error that replaces the connecting animation (LoadingErrorAnimator). */
    public static final int error = R.layout.connection_failed;

    /** The request error that replaces a loading panel (ErrorAnimationPresenter). */
    public static final int errorPanel = R.layout.loading_error_panel;

    /** The content that replaces the loading animation (LottieLoadingAnimation). */
    public static final int initial = R.layout.loading_initial;
}
