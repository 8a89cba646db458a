/*
 * Drives a welcome screen and an assignment prompt inside one view group. submitText fills the
 * welcome text with a name and sets the animation to its end. observeAction returns an Observable
 * that shows an AlertDialog to each subscriber and emits the user's choice. View lookups go
 * through dialogView, which holds the same group as rootView, and findViewById2 caches found views
 * by id.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class WelcomeAssigningController implements DisposableHost, ActionView {

    public final ViewGroup rootView;
    public final ViewGroup dialogView;
    public Map<Integer, View> viewCache;

    public WelcomeAssigningController(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.rootView = view;
        // getView returns rootView, so both fields hold the same view. rootView must be assigned
        // first, or dialogView would be null.
        this.dialogView = getView();
    }

    @Override
    public void submitText(String text) {
        Intrinsics.checkNotNullParameter(text, "name");
        ((TextView) getDialogRoot().findViewById(R.id.welcomeText)).setText(getResources().getString(R.string.welcome_message, text));
        // Progress 1.0 is the animation's final frame, so it is shown finished rather than played.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById2(R.id.welcomeAnimation);
        lottieAnimationView.setProgress(1.0f);
    }

    /**
     * Runs once per subscription, so each subscriber gets its own dialog. The emitter is never
     * completed, so the stream stays open until it is disposed.
     */
    public static final void showAssignDialog(final WelcomeAssigningController this$0, int assignments, ObservableEmitter<Action> emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The plural form and the number in the message both come from assignments. The positive
        // button emits Action.Assign; the negative button and a cancel both emit Action.DoNothing.
        AlertDialog alertDialog = new AlertDialog.Builder(this$0.getView().getContext()).setTitle(R.string.assign_dialog_title).setMessage(this$0.getResources().getQuantityString(R.plurals.assign_dialog_message, assignments, Integer.valueOf(assignments))).setPositiveButton(R.string.assign, (dialog, which) -> onAssignClick(emitter, dialog, which)).setNegativeButton(R.string.do_nothing, (dialog, which) -> onDoNothingClick(emitter, dialog, which)).setOnCancelListener(dialog -> onDialogCancel(emitter, dialog)).show();
        // Disposing the subscription dismisses the dialog, so the dialog does not outlive its
        // subscriber.
        emitter.setCancellable(() -> dismissDialog(alertDialog));
    }

    public static final void onAssignClick(ObservableEmitter emitter, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        emitter.onNext(Action.Assign);
    }

    public static final void onDoNothingClick(ObservableEmitter emitter, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        emitter.onNext(Action.DoNothing);
    }

    public static final void onDialogCancel(ObservableEmitter emitter, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        emitter.onNext(Action.DoNothing);
    }

    public static final void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public Observable<Action> observeAction(final int assignments) {
        // Nothing is shown until something subscribes, and each new subscription shows another
        // dialog.
        Observable<Action> create = Observable.create(emitter -> showAssignDialog(this, assignments, emitter));
        Intrinsics.checkNotNullExpressionValue(create, "create<WelcomeAssigningC\u2026dismiss() }\n            }");
        return create;
    }

    // Looks up a view under the view root and caches it by id.
    public View findViewById2(int i) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(i);
        // Only found views are cached; a missing id returns null and is searched again on every
        // later call.
        if (view == null) {
            // getViewRoot returns dialogView, which equals rootView, so lookups search the
            // controller's whole view group.
            View root = getViewRoot();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    viewCache.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public void setDisposable(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

    public Resources getResources() {
        // Resources come from the DisposableHost default implementation, given this controller.
        return DisposableHost.DefaultImpls.getResources(this);
    }

    @Override
    public ViewGroup getView() {
        return this.rootView;
    }

    public View getViewRoot() {
        return getDialogRoot();
    }

    public ViewGroup getDialogRoot() {
        return this.dialogView;
    }
}
