/*
 * Wraps a ViewGroup holding a cancel-icon layout. It binds the layout once at construction, lets
 * callers set the displayed drawable, and exposes taps on the cancel image as an Observable.
 */
package unnamed;

import com.jakewharton.rxbinding3.view.RxView;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class CancelIconView implements CancelIconScreen, ViewHolder2 {
    public final CancelIconBinding binding;
    public final ViewGroup view;

    public CancelIconView(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Binding reads the view through getView(), so the view field must be assigned first, as
        // it is on the line above.
        CancelIconBinding bind = CancelIconBinding.bind(this.getView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
    }

    @Override
    public void setIcon(Drawable icon) {
        binding.iconIV.setImageDrawable(icon);
    }

    @Override
    public ViewGroup getView() {
        return view;
    }

    @Override
    public Observable<Unit> getUpClicks() {
        // Each call returns a fresh click Observable for the cancel image rather than a cached
        // one.
        ImageView cancelButton = binding.cancelIV;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.cancelIV");
        return RxView.clicks(cancelButton);
    }
}
