/*
 * Presenter that validates one email address when it starts and turns the result into
 * EmailListener calls. onStart subscribes to the validator, moves the result to the Android main
 * thread and stores the subscription in the presenter's CompositeDisposable.
 * handleValidationResult then picks the callback. The view side inflates R.layout.view_logging_in
 * and leaves matching and holder creation to SceneViewFactory2.SceneHelpers.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class EmailInputItem extends BasePresenter<SceneState> implements SceneViewFactory2 {
    public final EmailAddress address;
    public final EmailListener listener;
    public final EmailValidatorContract validator;

    /**
     * Callbacks chosen by handleValidationResult; because of observeOn they run on the main
     * thread.
     */
    public interface EmailListener {
        void onBlank();

        void onInvalid(int i);

        void onPending();

        void onValid();
    }

    public EmailInputItem(EmailAddress emailAddress, EmailValidatorContract emailValidator, EmailListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(emailValidator, "emailValidator");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.address = emailAddress;
        this.validator = emailValidator;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        // Validation runs each time onStart runs, and each run adds one more subscription to the
        // same CompositeDisposable.
        Disposable subscribe = validator.validateEmail(this.address).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleValidationResult(this, result));
        // Throws NullPointerException if subscribe returned null; the message quotes the source
        // expression.
        Intrinsics.checkNotNullExpressionValue(subscribe, "emailValidator.validate(\u2026          }\n            }");
        DisposableKt.plusAssign(disposables, subscribe);
    }

    /**
     * Makes exactly one listener call per known result. An HTTP error passes its status code, and any other
     * result type makes no call.
     */
    public static final void handleValidationResult(EmailInputItem this$0, ValidationResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            this$0.listener.onValid();
        } else if (Intrinsics.areEqual(result, ValidationResult.EmailAlreadyRegistered.INSTANCE)) {
            this$0.listener.onBlank();
        } else if (Intrinsics.areEqual(result, ValidationResult.ConnectionError.INSTANCE)) {
            this$0.listener.onPending();
        } else if (result instanceof ValidationResult.HttpError) {
            this$0.listener.onInvalid(((ValidationResult.HttpError) result).getStatusCode());
        }
    }

    @Override
    public boolean matches(ViewPresenter<?> other) {
        // Matching is left to the shared SceneHelpers rule.
        return SceneViewFactory2.SceneHelpers.matches(this, other);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflated view is cast to ViewGroup, so a layout whose root is not a ViewGroup throws
        // ClassCastException here.
        return new ViewGroupHost((ViewGroup) ViewInflaterKt.inflateView(parent, R.layout.view_logging_in, false));
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> presenter, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, presenter, parent);
    }
}
