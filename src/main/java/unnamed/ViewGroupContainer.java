package unnamed;

import android.view.ViewGroup;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a view group. Binding and scope come from the ChatContract default implementations.
 */
public final class ViewGroupContainer implements ChatContract, DisposableSink {
    public final ViewGroup view;

    @Override
    public void bind(BindingScope scope) {
        ChatContract.DefaultImpls.bind(this, scope);
    }

    @Override
    public ViewGroup getView() {
        return this.view;
    }

    @Override
    public BindingScope getScope() {
        return ChatContract.DefaultImpls.getScope(this);
    }

    public ViewGroupContainer(ViewGroup view) {
        // view must not be null; the check throws before the field is set.
        Intrinsics.checkParameterIsNotNull(view, "view");
        new LinkedHashMap<>();
        this.view = view;
        this.getView();
    }
}
