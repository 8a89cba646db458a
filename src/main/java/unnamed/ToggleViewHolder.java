package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Holds the switch toolbar binding and forwards its events to Kotlin function listeners.
 */
public final class ToggleViewHolder implements DisposableHost, PlaybackControls {
    public final View view;
    public final SwitchToolbarBinding binding;

    public ToggleViewHolder(View view) {
        Intrinsics.g(view, "view");
        this.view = view;
        // Binding happens in the constructor, so it fails if view does not contain the layout's
        // child views.
        SwitchToolbarBinding bind = SwitchToolbarBinding.bind(getView());
        Intrinsics.f(bind, "bind(view)");
        this.binding = bind;
    }

    public static final void notifyChecked(Function1 listener, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.g(listener, "$listener");
        listener.invoke(Boolean.valueOf(isChecked));
    }

    public static final void notifyNavigationClick(Function0 onClick, View view) {
        Intrinsics.g(onClick, "$f");
        onClick.invoke();
    }


    @Override
    public DisposableHandle getDisposableHandle() {
        // Storage for the handle is left to the interface's default implementation.
        return DisposableHost.DefaultImpls.getDisposableHandle(this);
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void setDisposableHandle(DisposableHandle disposableDelegate) {
        DisposableHost.DefaultImpls.setDisposableHandle(this, disposableDelegate);
    }



    @Override
    public void setVisible(boolean visible) {
        this.binding.switchCompat.setChecked(visible);
    }

    @Override
    public void setOnToggle(Function1<? super Boolean, VoidResult> listener) {
        Intrinsics.g(listener, "listener");
        // Replaces any earlier listener. Setting the checked state in code, through setChecked,
        // also reaches this listener.
        this.binding.switchCompat.setOnCheckedChangeListener((v, isChecked) -> {
            ToggleViewHolder.notifyChecked(listener, v, isChecked);
        });
    }

    @Override
    public void setOnComplete(Function0<VoidResult> onComplete) {
        Intrinsics.g(onComplete, "f");
        // Replaces any earlier navigation listener; each click on the navigation icon calls
        // onComplete once.
        this.binding.toolbar.setNavigationOnClickListener((v) -> {
            ToggleViewHolder.notifyNavigationClick(onComplete, v);
        });
    }
}
