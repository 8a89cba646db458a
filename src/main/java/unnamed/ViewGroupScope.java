/*
 * Wraps a ViewGroup and serves it as a training program view, as a source of toolbar up-clicks and
 * as a holder of a disposable. The disposable getter and setter delegate to
 * DisposableHost.DefaultImpls instead of a field here, and up-clicks come from the toolbar found
 * under the wrapped view.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class ViewGroupScope implements UpClicksSource, TrainingProgramView, DisposableHost {
    public final ViewGroup view;

    public ViewGroupScope(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "view");
        this.view = viewGroup;
    }

    @Override
    public void setDisposable(DisposableHandle disposableHandle) {
        // Storage of the handle is left entirely to the interface's default implementation; this
        // class declares no field for it.
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

    @Override
    public ViewGroup getView() {
        return this.view;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    /**
     * The toolbar is looked up on every call. If the view has no child with R.id.toolbar, the
     * null check throws.
     */
    @Override
    public Observable<Unit> getUpClicks() {
        View findViewById = getView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<Toolbar>(R.id.toolbar)");
        // Returns RxToolbar's navigation-click Observable for the toolbar just found, emitting
        // Unit on each click.
        return RxToolbar.navigationClicks((Toolbar) findViewById);
    }
}
