/*
 * View holding a label, an icon drawable and an icon size in public fields, with no drawing logic.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class LabeledIconView extends View {
    public CharSequence label;
    public Drawable icon;
    public int iconSize;

    public LabeledIconView(Context context) {
        super(context);
    }
}
