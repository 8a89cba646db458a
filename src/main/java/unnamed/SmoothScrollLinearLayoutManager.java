/*
 * LinearLayoutManager whose smoothScrollToPosition builds a LinearSmoothScroller with a
 * density-based per-pixel speed and starts it toward the requested position.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(rv.getContext()) {

            //This returns the milliseconds it takes to
            //scroll one pixel.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 100 ms per inch spread over densityDpi pixels: at 400 dpi each pixel takes 0.25
                // ms, so 1000 pixels scroll in about 250 ms.
                return 100f / displayMetrics.densityDpi;
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
