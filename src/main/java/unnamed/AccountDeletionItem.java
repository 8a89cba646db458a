package unnamed;

import android.view.ViewGroup;

import j$.time.ZonedDateTime;

/**
 * List item that requests account deletion once it is created and reports the result to the
 * listener.
 */
public final class AccountDeletionItem extends ItemDelegate<Object> implements ViewHolderDelegate {
    public final AccountDeletionRequester accountDeletionRequester;
    public final Listener listener;

    public AccountDeletionItem(AccountDeletionRequester accountDeletionRequester, Listener listener) {
        super(null);
        Intrinsics.g(accountDeletionRequester, "accountDeletionRequester");
        Intrinsics.g(listener, "listener");
        this.accountDeletionRequester = accountDeletionRequester;
        this.listener = listener;
    }

    /**
     * Success passes the deletion date on; Failure calls onError. Any other state, such as one
     * still in progress, is ignored.
     */
    public static final void onAccountDeletionResult(AccountDeletionItem item, LoadState result) {
        Intrinsics.g(item, "this$0");
        if (result instanceof LoadState.Success) {
            item.listener.onSuccess((ZonedDateTime)((LoadState.Success)result).getValue());
        } else if (result instanceof LoadState.Failure) {
            item.listener.onError();
        }

    }

    @Override
    public boolean canHandle(Scene2<?> item) {
        return SceneHelpers.matches(this, item);
    }

    @Override
    public Transition2 createViewHolder(ViewGroup parent) {
        Intrinsics.g(parent, "parent");
        return new ViewHolderWrapper(ViewInflaterKt.inflate$default(parent, R_layout.a_account_deletion_item, false, 2, null));
    }

    @Override
    public Transition2 createViewHolderWithItem(Scene2<?> scene, ViewGroup parent) {
        return SceneHelpers.createHolder(this, scene, parent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CompositeDisposable disposables = this.getDisposables();
        // Results are observed on the main thread, so listener callbacks run there.
        ClickObservable disposable = this.accountDeletionRequester.requestDeletion().observeOn(MainScheduler.mainThread()).subscribe((result) -> {
            AccountDeletionItem.onAccountDeletionResult(this, result);
        });
        Intrinsics.f(disposable, "accountDeletionRequester…          }\n            }");
        // The subscription goes into the item's disposables so it follows the item's lifecycle.
        DisposableExtensions.plusAssign(disposables, disposable);
    }

    public interface Listener {
        void onError();
        void onSuccess(ZonedDateTime deletionDate);
    }
}
