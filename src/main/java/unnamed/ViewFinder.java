package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view binding's children: the first descendant with the id, searched child by child. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
