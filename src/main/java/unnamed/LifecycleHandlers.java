/*
 * Six static lifecycle hooks, each taking a HandlerTarget and a LifecycleOwnerProvider. Every body
 * is empty, so a call returns immediately without touching its arguments.
 */
package unnamed;

public final class LifecycleHandlers {
    public static void onEnter(HandlerTarget target, LifecycleOwnerProvider lifecycleRegistryProvider) {
    }

    public static void onExit(HandlerTarget target, LifecycleOwnerProvider lifecycleRegistryProvider) {
    }

    public static void onResume(HandlerTarget target, LifecycleOwnerProvider lifecycleRegistryProvider) {
    }

    public static void onPause(HandlerTarget target, LifecycleOwnerProvider lifecycleRegistryProvider) {
    }

    public static void onStop(HandlerTarget target, LifecycleOwnerProvider lifecycleRegistryProvider) {
    }

    public static void onDestroy(HandlerTarget target, LifecycleOwnerProvider lifecycleRegistryProvider) {
    }
}
