package unnamed;

/**
 * Layouts that a loading animation turns into when it ends.
 */
public final class LoadingLayouts {
    /** The connection error that replaces the connecting animation (LoadingErrorAnimator). */
    public static final int error = R.layout.connection_failed;
}
