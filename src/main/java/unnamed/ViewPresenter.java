/*
 * Declares the view binding and lifecycle hooks for a presenter. Each hook has a default that
 * delegates to a static method in Defaults, so an implementer overrides only the hooks it needs.
 * By default the binding hooks only reject a null view and the lifecycle hooks do nothing. getKey
 * builds a PresenterKey from the implementing object's runtime Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface ViewPresenter<V extends SceneState> {

    default void bindView(V view) {
        Defaults.bindView(this, view);
    }

    default void unbindView(V view) {
        Defaults.unbindView(this, view);
    }

    default PresenterKey getKey() {
        return Defaults.getKey(this);
    }

    default void onCreate() {
        Defaults.onCreate(this);
    }

    default void onStart() {
        Defaults.onStart(this);
    }

    default void onStop() {
        Defaults.onStop(this);
    }

    /** The scene is covered for a while but stays started; most presenters have nothing to do. */
    default void onPause() {
        Defaults.onPause(this);
    }

    public final class Defaults {
        /**
         * Rejects a null view but keeps no reference to it, so unbinding needs no matching state.
         */
        public static <V extends SceneState> void bindView(ViewPresenter<V> viewPresenter, V v) {
            Intrinsics.checkNotNullParameter(v, "v");
        }

        public static <V extends SceneState> void unbindView(ViewPresenter<V> viewPresenter, V v) {
            Intrinsics.checkNotNullParameter(v, "v");
        }

        public static <V extends SceneState> PresenterKey getKey(ViewPresenter<V> viewPresenter) {
            // Uses getClass, so every instance of the same concrete presenter class passes the
            // same class to forClass, while a subclass passes its own class.
            return PresenterKey.forClass(kotlin.jvm.JvmClassMappingKt.getKotlinClass(viewPresenter.getClass()));
        }

        public static <V extends SceneState> void onCreate(ViewPresenter<V> viewPresenter) {
        }

        public static <V extends SceneState> void onStart(ViewPresenter<V> viewPresenter) {
        }

        public static <V extends SceneState> void onStop(ViewPresenter<V> viewPresenter) {
        }

        public static <V extends SceneState> void onPause(ViewPresenter<V> viewPresenter) {
        }
    }
}
