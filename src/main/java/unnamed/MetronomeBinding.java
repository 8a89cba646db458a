/*
 * Holds the seven child views of the metronome layout, which MetronomeView inflates into itself.
 * inflate attaches the layout's views to the given parent, then finds each child inside that
 * parent. The binding therefore refers to views owned by the parent rather than by a separate
 * root. The constructor only stores what it is given. The lookups and the failure on a missing
 * child happen in inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * The children of MetronomeView, from the metronome layout that is merged into the view itself.
 */
public final class MetronomeBinding {
    public final TextView currentValueTV;
    public final TextView targetValueTV;
    public final ImageView arrowUpIV;
    public final ImageView arrowDownIV;
    public final ImageView metronomeOverlayIV;
    public final ImageView increaseTargetValueIV;
    public final ImageView decreaseTargetValueIV;

    public MetronomeBinding(TextView currentValueTV, TextView targetValueTV, ImageView arrowUpIV, ImageView arrowDownIV,
                            ImageView metronomeOverlayIV, ImageView increaseTargetValueIV, ImageView decreaseTargetValueIV) {
        this.currentValueTV = currentValueTV;
        this.targetValueTV = targetValueTV;
        this.arrowUpIV = arrowUpIV;
        this.arrowDownIV = arrowDownIV;
        this.metronomeOverlayIV = metronomeOverlayIV;
        this.increaseTargetValueIV = increaseTargetValueIV;
        this.decreaseTargetValueIV = decreaseTargetValueIV;
    }

    /** Inflates the metronome layout into parent and binds its children; a missing child fails. */
    public static MetronomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is needed twice: the layout is attached to it, and every child is then looked up
        // inside it.
        Objects.requireNonNull(parent, "parent");
        // When a root is given, inflate adds the layout's views to parent, so the required lookups
        // below find them there.
        inflater.inflate(R.layout.metronome, parent);
        return new MetronomeBinding(
                required(parent, R.id.currentValueTV),
                required(parent, R.id.targetValueTV),
                required(parent, R.id.arrowUpIV),
                required(parent, R.id.arrowDownIV),
                required(parent, R.id.metronomeOverlayIV),
                required(parent, R.id.increaseTargetValueIV),
                required(parent, R.id.decreaseTargetValueIV));
    }

    /**
     * T is inferred from the constructor parameter each call fills, so a child of a different
     * class fails with ClassCastException at that call.
     */
    private static <T extends android.view.View> T required(ViewGroup parent, int id) {
        T view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            // The message carries the full resource name of the missing id, so the failing child
            // can be identified.
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }
}
