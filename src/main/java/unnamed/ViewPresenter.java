package unnamed;

public interface ViewPresenter<V extends SceneState> {

    void bindView(V view);

    void unbindView(V view);

    PresenterKey getKey();

    void onCreate();

    void onStart();

    void onStop();

    /**
     * Default bodies for the interface methods. The lifecycle hooks do nothing, and bind and
     * unbind only reject a null view.
     */
    public final class Defaults {
        public static <V extends SceneState> void bindView(ViewPresenter<V> viewPresenter, V v) {
            Intrinsics.checkNotNullParameter(v, "v");
        }

        public static <V extends SceneState> void unbindView(ViewPresenter<V> viewPresenter, V v) {
            Intrinsics.checkNotNullParameter(v, "v");
        }

        public static <V extends SceneState> PresenterKey getKey(ViewPresenter<V> viewPresenter) {
            // The key comes from the runtime class, so all instances of one presenter class share
            // a key.
            return PresenterKey.Companion.fromClass(viewPresenter.getClass());
        }

        public static <V extends SceneState> void onCreate(ViewPresenter<V> viewPresenter) {
        }

        public static <V extends SceneState> void onStart(ViewPresenter<V> viewPresenter) {
        }

        public static <V extends SceneState> void onStop(ViewPresenter<V> viewPresenter) {
        }
    }
}
