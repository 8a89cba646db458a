/*
 * Base for a query whose rows are read through a RowCursor and turned into RowType by a mapper.
 * Subclasses supply openCursor. executeAsList, executeAsOne and executeAsOneOrNull open a fresh
 * cursor on each call and close it whether or not reading fails. While at least one listener is
 * attached, the query sits in the shared queries list. notifyDataChanged calls every listener
 * under the same lock that guards that registration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.io.CloseableKt;

public abstract class Query<RowType> {
    public final Function1<RowCursor, RowType> mapper;
    /**
     * Registry shared with other queries; this query is in it only while it has listeners.
     */
    public final List<Query<?>> queries;
    public final List<QueryListener> listeners;
    public final QueryLock lock;

    public Query(List<Query<?>> queries, Function1<? super RowCursor, ? extends RowType> mapper) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.queries = queries;
        this.mapper = (Function1<RowCursor, RowType>) mapper;
        this.lock = new QueryLock();
        this.listeners = ConcurrentLists.newListenerList();
    }

    /**
     * Adds this query to the registry on the first listener only, so it appears there once however
     * many listeners attach.
     */
    public final void addListener(QueryListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        QueryLock lock = this.lock;
        synchronized (lock) {
            if (this.listeners.isEmpty()) {
                this.queries.add(this);
            }
            this.listeners.add(listener);
        }
    }

    public abstract RowCursor openCursor();

    /**
     * Maps every row in cursor order. The cursor is closed whether mapping succeeds or throws, and
     * a failure while closing is attached as suppressed to the original error.
     */
    public final List<RowType> executeAsList() {
        List<RowType> result = new ArrayList<>();
        RowCursor closeable = this.openCursor();
        try {
            RowCursor cursor = closeable;
            while (cursor.next()) {
                result.add(this.getMapper().invoke(cursor));
            }
            Unit v = Unit.INSTANCE;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(closeable, throwable);
            }
        }
        CloseableKt.closeFinally(closeable, null);
        return result;
    }

    /**
     * Throws NullPointerException naming this query when there is no row, or when the mapper
     * returned null for the single row.
     */
    public final RowType executeAsOne() {
        RowType result = this.executeAsOneOrNull();
        if (result == null) {
            throw new NullPointerException(Intrinsics.stringPlus("ResultSet returned null for ", this));
        }
        return result;
    }

    /**
     * Zero rows give null and one row gives the mapped value; a second row raises
     * IllegalStateException after the first has been mapped.
     */
    public final RowType executeAsOneOrNull() {
        RowCursor closeable = this.openCursor();
        RowType result;
        try {
            RowCursor cursor = closeable;
            if (!cursor.next()) {
                result = null;
            } else {
                result = this.getMapper().invoke(cursor);
                if (cursor.next()) {
                    String message = Intrinsics.stringPlus("ResultSet returned more than 1 row for ", this);
                    throw new IllegalStateException(message.toString());
                }
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(closeable, throwable);
            }
        }
        CloseableKt.closeFinally(closeable, null);
        return result;
    }

    public final Function1<RowCursor, RowType> getMapper() {
        return this.mapper;
    }

    /**
     * Listeners run synchronously on the calling thread while the lock is held, so addListener and
     * removeListener on other threads wait until all of them have run.
     */
    public final void notifyDataChanged() {
        QueryLock lock = this.lock;
        synchronized (lock) {
            Iterator<QueryListener> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                QueryListener listener = iterator.next();
                listener.onChanged();
            }

            Unit v = Unit.INSTANCE;
        }

    }

    /**
     * Drops this query from the registry once the last listener is removed. Removing an unknown
     * listener changes nothing apart from that emptiness check.
     */
    public final void removeListener(QueryListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        QueryLock lock = this.lock;
        synchronized (lock) {
            this.listeners.remove(listener);
            if (this.listeners.isEmpty()) {
                this.queries.remove(this);
            }

            Unit v = Unit.INSTANCE;
        }

    }

    public interface QueryListener {
        void onChanged();
    }
}
