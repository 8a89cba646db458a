/*
 * Binds the two user-ID parameters of the latest-weight SQL. The driver invokes it as a Function1
 * on the prepared statement, and it encodes both IDs from the query object through the database's
 * user-ID adapter.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LatestWeightBinder extends Lambda implements Function1 {
    public final UserWeightQueries queries;
    public final UserWeightQueries.LatestWeightQuery query;

    public LatestWeightBinder(UserWeightQueries queries, UserWeightQueries.LatestWeightQuery query) {
        // Arity 1, matching Function1.
        super(1);
        this.queries = queries;
        this.query = query;
    }

    /**
     * Position 1 feeds the outer user_id=? and position 2 the one inside the MAX subquery. Both go
     * through the same adapter, so an encoding change affects both alike.
     */
    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        statement.bindString(1, (String) UserWeightQueries.getDatabase(queries).getUserWeightAdapter().getUserIdAdapter().encode(this.query.getUserId()));
        statement.bindString(2, (String) UserWeightQueries.getDatabase(queries).getUserWeightAdapter().getUserIdAdapter().encode(this.query.getOtherUserId()));
    }

    @Override
    public Object invoke(Object argument) {
        this.bind((SqlPreparedStatement) argument);
        return Unit.INSTANCE;
    }
}
