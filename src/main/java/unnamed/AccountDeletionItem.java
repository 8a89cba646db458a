/*
 * Presents an account deletion row. When created, it starts one deletion request, moves the result
 * onto the Android main thread, and reports either success with the returned ZonedDateTime or
 * failure to the Listener. The subscription joins the disposables that BasePresenter holds, and
 * view holder matching and creation are handed to SceneViewFactory2.SceneHelpers.
 */
package unnamed;

import android.view.ViewGroup;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;

public final class AccountDeletionItem extends BasePresenter<SceneState> implements SceneViewFactory2 {
    public final AccountDeletionRequester accountDeletionRequester;
    public final Listener listener;

    public AccountDeletionItem(AccountDeletionRequester accountDeletionRequester, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(accountDeletionRequester, "accountDeletionRequester");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.accountDeletionRequester = accountDeletionRequester;
        this.listener = listener;
    }

    /**
     * Takes the item explicitly because the subscription lambda calls it; a Result4 that is
     * neither Success nor Failure is ignored.
     */
    public static final void onAccountDeletionResult(AccountDeletionItem item, Result4 result) {
        Intrinsics.checkNotNullParameter(item, "this$0");
        if (result instanceof Result4.Success) {
            // The success value is cast to ZonedDateTime, so a Success carrying any other type
            // throws ClassCastException here.
            item.listener.onSuccess((ZonedDateTime)((Result4.Success)result).getValue());
        } else if (result instanceof Result4.Failure) {
            item.listener.onError();
        }

    }

    @Override
    public boolean matches(ViewPresenter<?> item) {
        return SceneViewFactory2.SceneHelpers.matches(this, item);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ViewHolderWrapper(ViewInflaterKt.inflateView(parent, R.layout.a_account_deletion_item, false));
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, scene, parent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CompositeDisposable disposables = this.getDisposables();
        // Each onCreate call issues a fresh request and subscription, and observeOn makes the
        // listener calls run on the main thread.
        Disposable disposable = this.accountDeletionRequester.requestDeletion().observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
            AccountDeletionItem.onAccountDeletionResult(this, result);
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "accountDeletionRequester…          }\n            }");
        DisposableKt.plusAssign(disposables, disposable);
    }

    public interface Listener {
        void onError();
        void onSuccess(ZonedDateTime deletionDate);
    }
}
