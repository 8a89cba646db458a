package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a switch-toolbar view and binds its layout once in the constructor. It forwards switch
 * changes and toolbar navigation clicks to Kotlin function callbacks, and stores its disposable
 * through the DisposableHost defaults. setVisible drives the switch's checked state.
 */
public final class ToggleViewHolder implements DisposableHost, PlaybackControls {
    public final View view;
    public final SwitchToolbarBinding binding;

    public ToggleViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Binding must come after view is assigned, because getView returns that field.
        SwitchToolbarBinding bind = SwitchToolbarBinding.bind(getView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
    }

    /**
     * Boxes the checked flag before handing it to the Kotlin callback; the button itself is not
     * passed on.
     */
    public static final void notifyChecked(Function1 listener, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke(Boolean.valueOf(isChecked));
    }

    public static final void notifyNavigationClick(Function0 onClick, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$f");
        onClick.invoke();
    }


    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void setDisposable(DisposableHandle disposableDelegate) {
        DisposableHost.DefaultImpls.setDisposable(this, disposableDelegate);
    }



    @Override
    public void setVisible(boolean visible) {
        // Setting the checked state in code also fires any listener installed by setOnToggle, when
        // the state actually changes.
        this.binding.switchCompat.setChecked(visible);
    }

    @Override
    public void setOnToggle(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Replaces any earlier listener, so only one toggle callback is active at a time.
        this.binding.switchCompat.setOnCheckedChangeListener((v, isChecked) -> {
            ToggleViewHolder.notifyChecked(listener, v, isChecked);
        });
    }

    @Override
    public void setOnComplete(Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "f");
        this.binding.toolbar.setNavigationOnClickListener((v) -> {
            ToggleViewHolder.notifyNavigationClick(onComplete, v);
        });
    }
}
