/*
 * Turns a click on text into an action on its host: onClick packs spanId into a Bundle under a
 * fixed key and passes it, with the stored position, to performAction.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final ClickHost host;
    public final int position;

    public AccessibleClickableSpan(int spanId, ClickHost host, int position) {
        this.spanId = spanId;
        this.host = host;
        this.position = position;
    }
    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();

        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        host.performAction(this.position, bundle);

    }
}
