/*
 * Wraps a view inflated with the chat lobby layout. It binds the layout once at construction and
 * exposes toolbar navigation taps and action-button taps as Observables. Disposable storage is
 * delegated to the DisposableHost default implementations rather than held in a field of this
 * class.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class NavigationBarView implements GoBackView, DisposableHost {
    public final View view;
    public ChatLobbyBinding binding;

    public NavigationBarView(View view){
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // getView() reads the view field, so the field must be assigned before binding.
        ChatLobbyBinding bind = ChatLobbyBinding.bind(getView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        binding = bind;
    }

    @Override
    public void setDisposable(DisposableHandle viewModel) {
        DisposableHost.DefaultImpls.setDisposable(this, viewModel);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getUpClicks(){
        // Up clicks come from the toolbar's navigation icon, not from a separate button.
        Toolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }
    @Override
    public View getView() {
        return view;
    }

    @Override
    public Observable<Unit> getGoBackClicks() {
        // Go-back clicks are taps on the layout's action button, a separate source from the
        // toolbar navigation used for up clicks.
        AppCompatButton button = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.goBackButton");
        return RxView.clicks(button);
    }
}
