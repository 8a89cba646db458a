/*
 * Shows an HTTP error as an alert dialog and exposes the user's response as an Observable of Unit.
 * observeState wraps showHttpError in Observable.create, so each subscription builds and shows its
 * own dialog, with the message chosen by the kind of error. The OK button and dismissal each emit
 * one Unit and complete the stream. Disposing the subscription dismisses the dialog through the
 * emitter's cancellable. Disposable storage and resource lookup go through the DisposableHost
 * defaults.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class ErrorDialogPresenter implements DisposableHost, ObservableContract {
    public final View view;

    public ErrorDialogPresenter(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Runs once per subscription: it picks the message text, builds the dialog from the view's
     * context and ties the dialog's lifetime to the emitter.
     */
    public static final void showHttpError(HttpError httpError, ErrorDialogPresenter presenter, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(httpError, "$httpError");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Resources resources;
        int messageId;
        String message;
        // Connection failures get a fixed network message that carries no status code.
        if (httpError instanceof HttpError.ConnectionError) {
            resources = presenter.getResources();
            messageId = R.string.execution_failed_network_error;
            message = resources.getString(messageId);
        } else if (!(httpError instanceof HttpError.Status.Special)) {
            Resources statusResources = presenter.getResources();
            int statusMessageId = R.string.error_dialog_http_error;
            Object[] args = new Object[1];
            Integer statusCode = httpError.getStatusCode();
            args[0] = String.valueOf(statusCode == null ? 0 : statusCode.intValue());
            message = statusResources.getString(statusMessageId, args);
        } else {
            resources = presenter.getResources();
            messageId = R.string.error_dialog_special_error;
            message = resources.getString(messageId);
        }
        Intrinsics.checkNotNullExpressionValue(message, "when (httpError) {\n     \u2026ring())\n                }");
        // Both the OK button and dismissal emit Unit and complete. Pressing OK also dismisses the
        // dialog, but the stream has already completed by then, so one OK press emits once.
        AlertDialog dialog = new AlertDialog.Builder(presenter.getView().getContext()).setTitle(R.string.execution_failed_error_title).setMessage(message)
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> emitOnClick(emitter, dialogInterface, which))
                .setOnDismissListener(dialogInterface -> emitOnDismiss(emitter, dialogInterface)).show();
        // Disposing the subscription dismisses the dialog, and the resulting emitOnDismiss call
        // then reaches an emitter that is already disposed, so RxJava ignores its onNext and
        // onComplete.
        emitter.setCancellable(() -> dismissDialog(dialog));
    }

    public static final void emitOnClick(ObservableEmitter emitter, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }

    public static final void emitOnDismiss(ObservableEmitter emitter, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }

    public static final void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void setDisposable(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> observeState(HttpError httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        ErrorDialogPresenter presenter = this;
        // Cold stream: nothing is shown until something subscribes.
        Observable stream = Observable.create(emitter -> showHttpError(httpError, presenter, emitter));
        Intrinsics.checkNotNullExpressionValue(stream, "create<Unit> { emitter -\u2026dismiss() }\n            }");
        return stream;
    }

    @Override
    public View getView() {
        return view;
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }
}
