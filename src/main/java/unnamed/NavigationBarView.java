package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

/**
 * Adapts the chat lobby layout to GoBackView, exposing the toolbar up arrow and the go-back button
 * as separate click streams.
 */
public final class NavigationBarView implements GoBackView, DisposableHost {
    public final View view;
    public ChatLobbyBinding binding;

    public NavigationBarView(View view){
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The binding is resolved once here; the click getters read its fields instead of looking
        // views up again.
        ChatLobbyBinding bind = ChatLobbyBinding.bind(getView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        binding = bind;
    }

    @Override
    public void bind2(DisposableHandle viewModel) {
        // Defers to the DisposableHost default implementation.
        DisposableHost.DefaultImpls.bind2(this, viewModel);
    }

    @Override
    public DisposableHandle getViewModel(){
        return DisposableHost.DefaultImpls.getViewModel(this);
    }

    @Override
    public Observable2<VoidResult> getUpClicks(){
        Toolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        return ToolbarClicks.navigationClicks(toolbar);
    }
    @Override
    public View getView() {
        return view;
    }

    @Override
    public Observable2<VoidResult> getGoBackClicks() {
        AppCompatButton button = binding.goBackButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.goBackButton");
        return ButtonClicks.clicks(button);
    }
}
