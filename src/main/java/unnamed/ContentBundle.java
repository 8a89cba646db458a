/*
 * Pairs a content header with its list of change events, exposed both as public fields and through
 * getters.
 */
package unnamed;

import java.util.List;

public class ContentBundle {
    public final ContentHeader header;
    public final List<ChangeEvent> items;

    public ContentBundle(ContentHeader header, List<ChangeEvent> items) {
        this.header = header;
        this.items = items;
    }

    public List<ChangeEvent> getItems() {
        return items;
    }

    public ContentHeader getHeader() {
        return header;
    }
}
