package unnamed;

import android.content.res.Resources;

/** A data type that a data field can show: its key, and the label the selection list shows for it. */
public interface ValueFormatter2 {
    DataView2 getKey();

    String getLabel(Resources resources);
}
