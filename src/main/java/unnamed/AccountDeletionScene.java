/*
 * Drives the account deletion flow as a stack of scenes. The flow opens on an AccountDeletionItem.
 * If the request fails, a DeletionWarningScene is pushed. Accepting the warning pushes a fresh
 * deletion item, and dismissing it reports onCancel to the outer listener. If the request
 * succeeds, a ScheduledDeletionScene is pushed, and confirming it finishes this scene. The inner
 * listener classes are non-static, so they use the enclosing scene's requester, listener and
 * push/finish methods.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;

public final class AccountDeletionScene extends BaseScene {
    public final AccountDeletionRequester accountDeletionRequester;

    public final AccountDeletionListener listener;

    public AccountDeletionScene(AccountDeletionRequester accountDeletionRequester, AccountDeletionListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(accountDeletionRequester, "accountDeletionRequester");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.accountDeletionRequester = accountDeletionRequester;
        this.listener = listener;
    }

    public static final AccountDeletionRequester access$getAccountDeletionRequester(AccountDeletionScene scene) {
        return scene.accountDeletionRequester;
    }

    public static final AccountDeletionListener access$getListener(AccountDeletionScene scene) {
        return scene.listener;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The starting stack holds one deletion item, wired so that its outcome is routed through
        // DeletionConfirmListener.
        return CollectionsKt.listOf(new AccountDeletionItem(this.accountDeletionRequester, new DeletionConfirmListener()));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Both sceneClass and optionSelectListener are ignored, so every call returns a new
        // deletion item, whatever class is asked for.
        return new AccountDeletionItem(this.accountDeletionRequester, new DeletionConfirmListener());
    }

    public final class DeletionWarningListener implements DeletionWarningScene.Listener {
        @Override
        public void onWarningDismissed() {
            listener.onCancel();
        }

        @Override
        public void onWarningAccepted() {
            // Retrying after the warning pushes a new item rather than reusing the earlier one, so
            // each attempt gets its own confirm listener.
            pushScene((ViewPresenter) new AccountDeletionItem(accountDeletionRequester, new DeletionConfirmListener()));
        }
    }

    public final class ScheduledDeletionListener implements ScheduledDeletionScene.Listener {
        @Override
        public void onScheduleConfirmed() {
            AccountDeletionScene.this.finish();
        }
    }

    /**
     * Routes the result of a deletion request: a failure leads to the warning scene, and a success
     * leads to the scheduled-deletion scene.
     */
    public final class DeletionConfirmListener implements AccountDeletionItem.Listener {
        @Override
        public void onError() {
            AccountDeletionScene.this.pushScene(new DeletionWarningScene(new DeletionWarningListener()));
        }

        @Override
        public void onSuccess(ZonedDateTime scheduledDeletionDate) {
            Intrinsics.checkNotNullParameter(scheduledDeletionDate, "scheduledDeletionDate");
            // The date is null-checked but not handed to the scheduled scene, which receives only
            // its confirm listener.
            AccountDeletionScene.this.pushScene(new ScheduledDeletionScene(new ScheduledDeletionListener()));
        }
    }

    public interface AccountDeletionListener {
        void onCancel();
    }
}
