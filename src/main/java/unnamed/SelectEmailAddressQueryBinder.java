/*
 * Binds a SelectEmailAddressQuery's user id into its prepared statement when the driver runs the
 * email SELECT. The id is encoded through the same users id adapter that insert uses, so the WHERE
 * clause compares against the stored string form. invoke adapts bind to the untyped Function1 the
 * driver calls.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SelectEmailAddressQueryBinder extends Lambda implements Function1 {
    public final UsersQueriesImpl queries;
    public final UsersQueriesImpl.SelectEmailAddressQuery query;

    public SelectEmailAddressQueryBinder(UsersQueriesImpl queries, UsersQueriesImpl.SelectEmailAddressQuery query) {
        super(1);
        this.queries = queries;
        this.query = query;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        // Index 1 is the single placeholder in "WHERE id=?".
        statement.bindString(1, (String) UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getIdAdapter().encode(this.query.getUserId()));
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
