/*
 * Binds the four required views of the card layout. inflate adds the layout into a parent, and
 * bind looks up each view in order and fails fast when any is missing. The view passed to the
 * constructor is not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class CardItemBinding {
    public final ShapeableImageView firstImage;

    public final ShapeableImageView secondImage;

    public final TextView firstText;

    public final TextView secondText;

    public CardItemBinding(
            View view,
            ShapeableImageView firstImage,
            ShapeableImageView secondImage,
            TextView firstText,
            TextView secondText) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Looks up firstImage, secondImage, firstText and secondText in that order. id always holds
     * the last id tried, so the exception names the first missing view.
     */
    public static CardItemBinding bind(View rootView) {
        int id = R.id.firstImage;
        ShapeableImageView firstImage = (ShapeableImageView)
                ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = R.id.secondImage;
            ShapeableImageView secondImage = (ShapeableImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = R.id.firstText;
                TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = R.id.secondText;
                    TextView secondText =
                            (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        return new CardItemBinding(
                                rootView,
                                firstImage,
                                secondImage,
                                firstText,
                                secondText);
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CardItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent) {
        // parent is required because the layout is attached to it and every lookup then runs
        // inside it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout to parent, which is why bind searches
        // parent itself rather than a detached root.
        inflater.inflate(R.layout.avatar_card_item, parent);
        return bind(parent);
    }
}
