/*
 * Runs the personal-details editing flow by wiring each child scene's listener back to this
 * object. It starts on EditPersonalDetailsScene, and an edit pushes a PersonalDetailsPresenter
 * built from the current details, the edited output and the editor. The presenter's outcomes swap
 * in a validation-error, save-pending or changes-review scene. Those scenes either navigate back
 * or swap in a fresh presenter. Closing and cancelling are reported to the outer DetailsListener.
 */
package unnamed;


import kotlin.reflect.KClass;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PersonalDetailsScene extends BaseScene {
    public final PersonalDetails details;
    public final PersonalDetailsEditor editor;
    public final DetailsListener listener;

    public PersonalDetailsScene(PersonalDetails currentPersonalDetails, PersonalDetailsEditor personalDetailsEditor, DetailsListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(currentPersonalDetails, "currentPersonalDetails");
        Intrinsics.checkNotNullParameter(personalDetailsEditor, "personalDetailsEditor");
        Intrinsics.checkNotNullParameter(listener, "listener");
        details = currentPersonalDetails;
        editor = personalDetailsEditor;
        this.listener = listener;
    }

    /**
     * Static accessors through which the inner callback classes read the outer fields.
     */
    public static final PersonalDetails access$getDetails(PersonalDetailsScene scene) {
        return scene.details;
    }

    public static final DetailsListener access$getListener(PersonalDetailsScene scene) {
        return scene.listener;
    }

    public static final PersonalDetailsEditor access$getEditor(PersonalDetailsScene scene) {
        return scene.editor;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The first scene shows the stored details, with ViewCallbacks as its listener.
        return CollectionsKt.listOf(new EditPersonalDetailsScene(details, new ViewCallbacks()));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener args) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Returns a new edit scene for whatever sceneClass is requested, so a recreated scene
        // always starts the flow over.
        return new EditPersonalDetailsScene(details, new ViewCallbacks());
    }

    public interface DetailsListener {

        public void onSave();

        public void onCancel();
    }

    /**
     * Listener for the save-pending scene; its onSave is forwarded to the outer listener's
     * onCancel.
     */
    public final class EditCancelCallbacks implements SavePendingScene.Listener {

        @Override
        public void onSave() {
            access$getListener(PersonalDetailsScene.this).onCancel();
        }
    }

    /**
     * Receives the presenter's outcomes, and hands each one to replaceScene as a new scene wired
     * to its own callbacks.
     */
    public final class ChangeCallbacks implements PersonalDetailsPresenter.Listener {

        @Override
        public void onValidationError() {
            PersonalDetailsScene.this.replaceScene(new ValidationErrorScene(new ErrorCallbacks()));
        }

        @Override
        public void onSavePending() {
            PersonalDetailsScene.this.replaceScene(new SavePendingScene(new EditCancelCallbacks()));
        }

        @Override
        public void onDetailsSaved(PersonalDetailsOutput changedPersonalDetailsOutput) {
            Intrinsics.checkNotNullParameter(changedPersonalDetailsOutput, "changedPersonalDetailsOutput");
            PersonalDetailsScene.this.replaceScene(new ChangesReviewScene(changedPersonalDetailsOutput, new ReviewCallbacks()));
        }
    }

    /**
     * Listener for the edit scene: closing goes to the outer listener's onSave, and an edit pushes
     * a new presenter on top.
     */
    public final class ViewCallbacks implements EditPersonalDetailsScene.Listener {

        @Override
        public void onClose() {
            access$getListener(PersonalDetailsScene.this).onSave();
        }

        @Override
        public void onEdit(PersonalDetailsOutput changedPersonalDetailsOutput) {
            Intrinsics.checkNotNullParameter(changedPersonalDetailsOutput, "changedPersonalDetailsOutput");
            PersonalDetailsScene.this.pushScene((ViewPresenter) new PersonalDetailsPresenter(access$getDetails(PersonalDetailsScene.this), changedPersonalDetailsOutput, access$getEditor(PersonalDetailsScene.this), new ChangeCallbacks()));
        }
    }

    /**
     * Listener for the review scene: back navigates back, and a further edit replaces the review
     * with a new presenter built over the latest output.
     */
    public final class ReviewCallbacks implements ChangesReviewScene.Listener {

        @Override
        public void onBack() {
            PersonalDetailsScene.this.navigateBack();
        }

        @Override
        public void onEdit(PersonalDetailsOutput changedPersonalDetailsOutput) {
            Intrinsics.checkNotNullParameter(changedPersonalDetailsOutput, "changedPersonalDetailsOutput");
            PersonalDetailsScene.this.replaceScene((ViewPresenter) new PersonalDetailsPresenter(access$getDetails(PersonalDetailsScene.this), changedPersonalDetailsOutput, access$getEditor(PersonalDetailsScene.this), new ChangeCallbacks()));
        }
    }

    /**
     * Retry and dismiss both just navigate back from the error scene.
     */
    public final class ErrorCallbacks implements ValidationErrorScene.Listener {

        @Override
        public void onRetry() {
            PersonalDetailsScene.this.navigateBack();
        }

        @Override
        public void onDismiss() {
            PersonalDetailsScene.this.navigateBack();
        }
    }
}
