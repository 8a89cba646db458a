package unnamed;

import android.view.View;

/** The timeline's premium promotion panel (its root holds the scroll view, badge and button). */
public final class PanelBinding {

    public final View root;

    private PanelBinding(View root) {
        this.root = root;
    }

    public static PanelBinding bind(View rootView) {
        int[] ids = {R.id.promoPanelScrollView, R.id.premiumBadge, R.id.checkOutPremiumButton};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new PanelBinding(rootView);
    }
}
