/*
 * Binds the id of an ExistsQuery into the EXISTS statement, encoding it to a string with the
 * enrollment id column adapter. ExistsQuery.execute creates one for each run, so the id comes from
 * the query object at that time.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExistsQueryBinder extends Lambda implements Function1 {
    public final TrainingProgramEnrollmentsQueries queries;
    public final TrainingProgramEnrollmentsQueries.ExistsQuery query;

    public ExistsQueryBinder(TrainingProgramEnrollmentsQueries queries, TrainingProgramEnrollmentsQueries.ExistsQuery query) {
        super(1);
        this.queries = queries;
        this.query = query;
    }

    public final void invoke(SqlPreparedStatement keyValueWriter) {
        Intrinsics.checkNotNullParameter(keyValueWriter, "$this$executeQuery");
        SqlPreparedStatement $this$executeQuery = keyValueWriter;
        // Index 1 is the first and only ? placeholder in the EXISTS statement.
        $this$executeQuery.bindString(1, (String) TrainingProgramEnrollmentsQueries.access$getDatabase$p(this.queries).getTrainingProgramEnrollmentsAdapter().getIdAdapter().encode(this.query.getId()));
    }

    /**
     * Untyped Function1 entry point; it binds and then returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        invoke((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
