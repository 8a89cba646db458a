/*
 * Maps a presenter or scene object to a SceneEventKey, a pair of a readable title and a snake_case
 * key. keyFor walks a long chain of instanceof tests and builds a new key for the first type that
 * matches. Three session scene types instead switch on their own SessionType enum and map its four
 * values to the same four keys. LandingScene and any unlisted scene produce null, so callers must
 * handle a missing key. The mapper holds no state, and one shared instance is exposed as INSTANCE.
 */
package unnamed;

import pelsanor.connect.sessions.basicsession.BasicSessionScene;
import pelsanor.connect.sessions.bigtablet.SessionScene;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class SceneEventKeyMapper {
    /**
     * Stateless shared instance; keyFor reads only its argument, so concurrent calls need no
     * locking.
     */
    public static final SceneEventKeyMapper INSTANCE = new SceneEventKeyMapper();

    /**
     * Value pair of title and key. Equality and hash use both strings, so two separately built
     * keys for the same scene compare equal.
     */
    public static final class SceneEventKey {
        public final String title;
        public final String key;

        public SceneEventKey(String title, String key) {
            // Both strings are required; a null argument is rejected with an exception before any
            // field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(key, "key");
            this.title = title;
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Compares title first, then key, both null-safe through Intrinsics.areEqual, though the
         * constructor keeps both non-null.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SceneEventKey)) {
                return false;
            }
            SceneEventKey sceneEventKey = (SceneEventKey) obj;
            if (!Intrinsics.areEqual(this.title, sceneEventKey.title)) {
                return false;
            }
            if (Intrinsics.areEqual(this.key, sceneEventKey.key)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Folds title then key with multiplier 31; title "A" (65) and key "B" (66) give 65 *
            // 31 + 66 = 2081.
            return (this.title.hashCode() * 31) + this.key.hashCode();
        }

        public String toString() {
            // Prints both fields by name, for example SceneEventKey(title=Welcome,
            // key=welcome_scene).
            return "SceneEventKey(title=" + this.title + ", key=" + this.key + ")";
        }
    }

    /**
     * Returns the key for the scene, or null when no branch matches. Each call builds a new
     * SceneEventKey, so results should be compared with equals, not ==.
     */
    public final SceneEventKey keyFor(ViewPresenter<? extends SceneState> scene) {
        SceneEventKey sceneEventKey;
        // A null scene fails here with an exception instead of falling through to the null result.
        Intrinsics.checkNotNullParameter(scene, "scene");
        // Tests run top to bottom and the first match wins. An object that is an instance of two
        // listed types gets the key of the earlier one, so moving a branch can change the key a
        // scene reports.
        if (scene instanceof WelcomePresenter) {
            // Each branch builds a key from two literal strings: a readable title and a lowercase
            // snake_case key.
            sceneEventKey = new SceneEventKey("Welcome", "welcome_scene");
        } else if (scene instanceof StravaConnectPresenter) {
            sceneEventKey = new SceneEventKey("Connect strava", "connect_strava_scene");
        } else if (scene instanceof SessionSummaryPresenter) {
            sceneEventKey = new SceneEventKey("Session result", "session_result_scene");
        } else if (scene instanceof ScheduledDeletionScene) {
            sceneEventKey = new SceneEventKey("Request account deletion success", "delete_account_success_scene");
        } else if (scene instanceof SelectDataTypeScene) {
            sceneEventKey = new SceneEventKey("Select data type in session", "select_data_type_scene");
        } else if ((Object) scene instanceof LoggingInPresenter) {
            sceneEventKey = new SceneEventKey("Authentication", "authenticate_scene");
        } else if (scene instanceof DeviceDetailsPresenter) {
            sceneEventKey = new SceneEventKey("Device details", "device_details_scene");
        } else if (scene instanceof EnableBluetoothScene) {
            sceneEventKey = new SceneEventKey("Enable bluetooth", "enable_bluetooth_scene");
        } else if ((Object) scene instanceof UndoDeleteAccountScene) {
            sceneEventKey = new SceneEventKey("Undo delete account", "undo_delete_account_scene");
        } else if (scene instanceof DeviceListPresenter) {
            sceneEventKey = new SceneEventKey("Device found", "device_found_scene");
        } else if (scene instanceof SelectSessionTypeScene) {
            sceneEventKey = new SceneEventKey("Select session type", "select_session_type_scene");
        } else if (scene instanceof NameEntryScene) {
            sceneEventKey = new SceneEventKey("Register name", "register_name_scene");
        } else if (scene instanceof SearchingForDeviceScene) {
            sceneEventKey = new SceneEventKey("Searching for device", "searching_for_device_scene");
        } else if (scene instanceof PasswordAdapterDelegate) {
            sceneEventKey = new SceneEventKey("Register password", "register_password_scene");
        } else if (scene instanceof IntroductionScene) {
            sceneEventKey = new SceneEventKey("Introduction", "introduction_scene");
        } else if (scene instanceof DeletionWarningScene) {
            sceneEventKey = new SceneEventKey("Request account deletion failed", "delete_account_failed_scene");
        } else if (scene instanceof DevicesPresenter) {
            sceneEventKey = new SceneEventKey("Device list", "device_list_scene");
        } else if (scene instanceof EmailEntryScene) {
            sceneEventKey = new SceneEventKey("Register", "register_email_scene");
        } else if (scene instanceof RowingDistanceTrainingPresenter) {
            sceneEventKey = new SceneEventKey("Select distance", "select_distance_scene");
        } else if (scene instanceof HistoryDetailsPresenter) {
            sceneEventKey = new SceneEventKey("History details", "history_details_scene");
        } else if (scene instanceof LoginPresenter) {
            sceneEventKey = new SceneEventKey("Login email", "login_email_scene");
        } else if (scene instanceof RequestFailedDelegate) {
            sceneEventKey = new SceneEventKey("Register failed", "register_failed_scene");
        } else if (scene instanceof EditPasswordScene) {
            sceneEventKey = new SceneEventKey("Edit password", "edit_password_scene");
        } else if (scene instanceof TrackingPreferencesScene) {
            sceneEventKey = new SceneEventKey("Tracking preferences", "tracking_preferences_scene");
        } else if (scene instanceof UndoDeleteAccountFailedScene) {
            sceneEventKey = new SceneEventKey("Undo delete account failed", "undo_delete_account_failed_scene");
        } else if (scene instanceof LoginErrorScene) {
            sceneEventKey = new SceneEventKey("Login error", "login_email_failed_scene");
        } else if (scene instanceof ManualWorkoutPresenter) {
            sceneEventKey = new SceneEventKey("Add manual workout", "add_manual_workout_scene");
        } else if (scene instanceof SelectTimeScene) {
            sceneEventKey = new SceneEventKey("Select time", "select_time_scene");
        } else if ((Object) scene instanceof AccountDeletionItem) {
            sceneEventKey = new SceneEventKey("Request account deletion", "delete_account_scene");
        } else if (scene instanceof UserEmailScene) {
            sceneEventKey = new SceneEventKey("Connect strava success", "connect_strava_success_scene");
        } else if (scene instanceof ForgotPasswordResetScene) {
            sceneEventKey = new SceneEventKey("Forgot password reset", "forgot_password_reset_scene");
        } else if (scene instanceof WorkoutBuilderListItem) {
            sceneEventKey = new SceneEventKey("Interval session builder", "interval_session_builder_scene");
        } else if (scene instanceof ForgotPasswordFailedScene) {
            sceneEventKey = new SceneEventKey("Forgot password failed", "forgot_password_reset_failed_scene");
        } else if (scene instanceof EditPersonalDetailsScene) {
            sceneEventKey = new SceneEventKey("Edit personal details", "edit_personal_details_scene");
        } else if (scene instanceof ErrorPresenter) {
            sceneEventKey = new SceneEventKey("Connect strava failed", "connect_strava_failed_scene");
        } else if ((Object) scene instanceof EmailInputItem) {
            sceneEventKey = new SceneEventKey("Register validate email", "register_validate_email_scene");
        } else if (scene instanceof ResetPasswordPresenter) {
            sceneEventKey = new SceneEventKey("Forgot passowrd", "forgot_password_scene");
        } else if ((Object) scene instanceof RegisterAccountScene) {
            sceneEventKey = new SceneEventKey("Register create account", "register_account_scene");
        } else if (scene instanceof TrainingProgramDetailsScene) {
            sceneEventKey = new SceneEventKey("Training program details", "training_program_detail_scene");
        } else if (scene instanceof TrainingProgramEnrollmentPresenter) {
            sceneEventKey = new SceneEventKey("Enrolled training program", "enrolled_training_program_scene");
        } else if (scene instanceof CoachProfileDelegate) {
            sceneEventKey = new SceneEventKey("Coach profile", "coach_profile_scene");
        } else if (scene instanceof PresenterScene) {
            sceneEventKey = new SceneEventKey("Coach session", "coach_session_scene");
        } else if (scene instanceof BasicSessionScene) {
            // Example: a BasicSessionScene whose type is Distance yields title "Distance session"
            // with key "distance_session_scene".
            BasicSessionScene.SessionType sessionType = ((BasicSessionScene) scene).getSessionType();
            // A null session type makes this switch throw NullPointerException before any case
            // runs.
            switch (sessionType) {
                case Free:
                    sceneEventKey = new SceneEventKey("Free session", "free_session_scene");
                    break;
                case Distance:
                    sceneEventKey = new SceneEventKey("Distance session", "distance_session_scene");
                    break;
                case Time:
                    sceneEventKey = new SceneEventKey("Timed session", "timed_session_scene");
                    break;
                case Interval:
                    sceneEventKey = new SceneEventKey("Interval session", "interval_session_scene");
                    break;
                default:
                    // Reached only by an enum constant other than the four listed, which then
                    // fails with NoWhenBranchMatchedException instead of returning null.
                    throw new NoWhenBranchMatchedException();
            }
        } else if (scene instanceof TrainingSessionPresenter) {
            // Same four-way mapping as the branch above, read from the TrainingSessionPresenter's
            // own SessionType enum.
            TrainingSessionPresenter.SessionType sessionType2 = ((TrainingSessionPresenter) scene).getSessionType();
            switch (sessionType2) {
                case Free:
                    sceneEventKey = new SceneEventKey("Free session", "free_session_scene");
                    break;
                case Distance:
                    sceneEventKey = new SceneEventKey("Distance session", "distance_session_scene");
                    break;
                case Time:
                    sceneEventKey = new SceneEventKey("Timed session", "timed_session_scene");
                    break;
                case Interval:
                    sceneEventKey = new SceneEventKey("Interval session", "interval_session_scene");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (scene instanceof SessionScene) {
            // Same mapping again for SessionScene, whose SessionType enum is separate from the
            // other two.
            SessionScene.SessionType sessionType3 = ((SessionScene) scene).getSessionType();
            switch (sessionType3) {
                case Free:
                    sceneEventKey = new SceneEventKey("Free session", "free_session_scene");
                    break;
                case Distance:
                    sceneEventKey = new SceneEventKey("Distance session", "distance_session_scene");
                    break;
                case Time:
                    sceneEventKey = new SceneEventKey("Timed session", "timed_session_scene");
                    break;
                case Interval:
                    sceneEventKey = new SceneEventKey("Interval session", "interval_session_scene");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (LandingScene.class.isAssignableFrom(scene.getClass())) {
            sceneEventKey = null;
        } else {
            sceneEventKey = null;
        }
        // Null here means no key for this scene; callers must check before using it.
        return sceneEventKey;
    }
}
