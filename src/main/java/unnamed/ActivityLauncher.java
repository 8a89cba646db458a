/*
 * Declares a scene that launches an Activity and receives its result, with static default bodies
 * in Defaults for implementations to delegate to. The default start and result handlers throw
 * IllegalStateException until overridden, and createDefaultIntent returns null.
 * forwardActivityResult drops the request code and passes the result to deliverResult.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher extends SceneState {

    void start();

    Intent createIntent2();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void deliverResult(int resultCode, Intent data);

    public static final class Defaults {

        public static Intent createDefaultIntent(ActivityLauncher $receiver) {
            return null;
        }

        public static void defaultStart(ActivityLauncher $receiver) {
            throw new IllegalStateException("Either override createIntent() or start() to start an Activity.".toString());
        }

        public static void onResult(ActivityLauncher $receiver, int resultCode, Intent data) {
            throw new IllegalStateException("You must override onResult".toString());
        }

        public static void forwardActivityResult(ActivityLauncher $receiver, int requestCode, int resultCode, Intent data) {
            $receiver.deliverResult(resultCode, data);
        }
    }
}
