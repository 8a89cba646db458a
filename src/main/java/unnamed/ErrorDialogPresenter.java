package unnamed;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows an HttpError as an alert dialog and reports its closing through an event stream.
 */
public final class ErrorDialogPresenter implements DisposableHost, ObservableContract {
    public final View view;

    public ErrorDialogPresenter(View view) {
        NullChecks.checkParameter(view, "view");
        this.view = view;
    }

    public static final void showHttpError(HttpError httpError, ErrorDialogPresenter presenter, StreamEmitter emitter) {
        NullChecks.checkParameter(httpError, "$httpError");
        NullChecks.checkParameter(presenter, "this$0");
        NullChecks.checkParameter(emitter, "emitter");
        Resources resources;
        int messageId;
        String message;
        // Order matters: connection errors come first, then any non-Special error gets the HTTP
        // text, and Special errors get their own text.
        if (httpError instanceof HttpError.ConnectionError) {
            resources = presenter.getResources();
            messageId = DialogStrings.network_error;
            message = resources.getString(messageId);
        } else if (!(httpError instanceof HttpError.Status.Special)) {
            Resources statusResources = presenter.getResources();
            int statusMessageId = DialogStrings.http_error;
            Object[] args = new Object[1];
            Integer statusCode = httpError.getStatusCode();
            // A missing status code is shown as "0". For example, null gives "0" and 404 gives
            // "404".
            args[0] = String.valueOf(statusCode == null ? 0 : statusCode.intValue());
            message = statusResources.getString(statusMessageId, args);
        } else {
            resources = presenter.getResources();
            messageId = DialogStrings.special_error;
            message = resources.getString(messageId);
        }
        NullChecks.checkExpression(message, "when (httpError) {\n     \u2026ring())\n                }");
        // Both the OK button and dismissal emit Unit. Pressing OK also dismisses the dialog, so
        // one OK press can emit twice.
        AlertDialog dialog = new AlertDialog.Builder(presenter.getView().getContext()).i(DialogStrings.error_title).e(message)
                .setPositiveButton(DialogStrings.ok, (dialogInterface, which) -> emitOnClick(emitter, dialogInterface, which))
                .setOnDismissListener(dialogInterface -> emitOnDismiss(emitter, dialogInterface)).j();
        // Cancelling the emitter dismisses the dialog, so it does not stay open after the
        // subscriber is gone.
        emitter.setCancelAction(() -> dismissDialog(dialog));
    }

    public static final void emitOnClick(StreamEmitter emitter, DialogInterface dialogInterface, int which) {
        NullChecks.checkParameter(emitter, "$emitter");
        emitter.emit(UnitValue.INSTANCE);
    }

    public static final void emitOnDismiss(StreamEmitter emitter, DialogInterface dialogInterface) {
        NullChecks.checkParameter(emitter, "$emitter");
        emitter.emit(UnitValue.INSTANCE);
    }

    public static final void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void attach(DisposableGroup disposables) {
        DisposableHost.Defaults.attach(this, disposables);
    }

    @Override
    public DisposableGroup getDisposables() {
        return DisposableHost.Defaults.getDisposables(this);
    }

    @Override
    public EventStream<UnitValue> observeState(HttpError httpError) {
        NullChecks.checkParameter(httpError, "httpError");
        ErrorDialogPresenter presenter = this;
        // The dialog is built inside the create callback, using that callback's emitter.
        EventStream stream = EventStream.create(emitter -> showHttpError(httpError, presenter, emitter));
        NullChecks.checkExpression(stream, "create<Unit> { emitter -\u2026dismiss() }\n            }");
        return stream;
    }

    @Override
    public View getView() {
        return view;
    }

    public Resources getResources() {
        return DisposableHost.Defaults.getResources(this);
    }
}
