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

/**
 * Emits Action values through dialogs and fills in the welcome view under the root it is given.
 */
public final class WelcomeAssigningController implements DisposableHost, ActionView {

    public final ViewGroup rootView;
    public final ViewGroup dialogView;
    public Map<Integer, View> viewCache;

    public WelcomeAssigningController(ViewGroup view) {
        Intrinsics.g(view, "view");
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.rootView = view;
        // getHost returns rootView, so both fields hold the same view. rootView must be assigned
        // first, or dialogView would be null.
        this.dialogView = getHost();
    }

    @Override
    public void submitText(String text) {
        Intrinsics.g(text, "name");
        ((TextView) getDialogRoot().findViewById(WelcomeAssigningIds.welcomeText)).setText(getResources().getString(WelcomeAssigningStrings.welcomeMessage, text));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById2(WelcomeAssigningIds.welcomeAnimation);
        // Progress 1.0 jumps the animation to its last frame.
        lottieAnimationView.setProgress(1.0f);
    }

    public static final void showAssignDialog(final WelcomeAssigningController this$0, int assignments, Emitter<Action> emitter) {
        Intrinsics.g(this$0, "this$0");
        Intrinsics.g(emitter, "emitter");
        // The positive button emits Assign. The negative button and cancelling the dialog both
        // emit DoNothing.
        AlertDialog alertDialog = new AlertDialog.Builder(this$0.getHost().getContext()).i(WelcomeAssigningStrings.assignDialogTitle).e(this$0.getResources().getQuantityString(WelcomeAssigningPlurals.assignDialogMessage, assignments, Integer.valueOf(assignments))).setPositiveButton(WelcomeAssigningStrings.assign, (dialog, which) -> onAssignClick(emitter, dialog, which)).setNegativeButton(WelcomeAssigningStrings.doNothing, (dialog, which) -> onDoNothingClick(emitter, dialog, which)).f(dialog -> onDialogCancel(emitter, dialog)).j();
        // The cancellable registered here dismisses this dialog.
        emitter.setCancellable(() -> dismissDialog(alertDialog));
    }

    public static final void onAssignClick(Emitter emitter, DialogInterface dialogInterface, int i) {
        Intrinsics.g(emitter, "$emitter");
        emitter.onNext(Action.Assign);
    }

    public static final void onDoNothingClick(Emitter emitter, DialogInterface dialogInterface, int i) {
        Intrinsics.g(emitter, "$emitter");
        emitter.onNext(Action.DoNothing);
    }

    public static final void onDialogCancel(Emitter emitter, DialogInterface dialogInterface) {
        Intrinsics.g(emitter, "$emitter");
        emitter.onNext(Action.DoNothing);
    }

    public static final void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public Observable2<Action> observeAction(final int assignments) {
        // The dialog is shown from the create callback, once for each time that callback runs.
        Observable2<Action> create = Observable2.create(emitter -> showAssignDialog(this, assignments, emitter));
        Intrinsics.f(create, "create<WelcomeAssigningC\u2026dismiss() }\n            }");
        return create;
    }

    // Looks up a view under the view root and caches it by id.
    public View findViewById2(int i) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(i);
        // Only found views are cached. A miss returns null and is looked up again on the next
        // call.
        if (view == null) {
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
        return DisposableHost.DefaultImpls.disposableOf(this);
    }

    @Override
    public void addDisposable(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.addDisposable(this, disposableHandle);
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.resourcesOf(this);
    }

    @Override
    public ViewGroup getHost() {
        return this.rootView;
    }

    public View getViewRoot() {
        // The view root is the dialog root, which is the same view as the host.
        return getDialogRoot();
    }

    public ViewGroup getDialogRoot() {
        return this.dialogView;
    }
}
