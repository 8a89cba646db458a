/*
 * Adapts Android's Filter to a cursor-based client: performFiltering asks the client to run a
 * query for the constraint, and publishResults hands the resulting cursor back through
 * changeCursor. Filter calls performFiltering on a worker thread and publishResults on the UI
 * thread, so runQuery must work off the main thread.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public class CursorFilter extends Filter {
    public CursorFilterClient callbacks;

    public interface CursorFilterClient {
        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor runQuery(CharSequence charSequence);
    }

    public CursorFilter(CursorFilterClient cursorFilterClient) {
        this.callbacks = cursorFilterClient;
    }

    @Override // android.widget.Filter
    public CharSequence convertResultToString(Object obj) {
        return this.callbacks.convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor runQuery = this.callbacks.runQuery(charSequence);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // A null cursor yields a count of 0 and null values, which publishResults then ignores.
        if (runQuery != null) {
            filterResults.count = runQuery.getCount();
        } else {
            filterResults.count = 0;
            runQuery = null;
        }
        filterResults.values = runQuery;
        return filterResults;
    }

    @Override // android.widget.Filter
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Cursor cursor = this.callbacks.getCursor();
        Object obj = filterResults.values;
        // Skipping the current cursor keeps changeCursor from replacing a cursor with itself.
        if (obj == null || obj == cursor) {
            return;
        }
        this.callbacks.changeCursor((Cursor) obj);
    }
}
