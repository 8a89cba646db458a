package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.RowTutorialNetworkErrorView;
import pelsanor.connect.RowTutorialVideoView;

/**
 * The views of the rowing tutorial screen. The analytics badge and the toolbar are optional and
 * null where the layout has none.
 */
public final class RowTutorialBinding {
    public final View analyticsBadge;
    public final Toolbar toolbar;
    public final RowTutorialNetworkErrorView errorMessageView;
    public final RowTutorialVideoView rowTutorialVideoView;

    public RowTutorialBinding(View analyticsBadge, Toolbar toolbar, RowTutorialNetworkErrorView errorMessageView, RowTutorialVideoView rowTutorialVideoView) {
        this.analyticsBadge = analyticsBadge;
        this.toolbar = toolbar;
        this.errorMessageView = errorMessageView;
        this.rowTutorialVideoView = rowTutorialVideoView;
    }

    public static RowTutorialBinding bind(View view) {
        return new RowTutorialBinding(view.findViewById(R.id.analyticsBadge), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.errorMessageView), view.findViewById(R.id.rowTutorialVideoView));
    }
}
