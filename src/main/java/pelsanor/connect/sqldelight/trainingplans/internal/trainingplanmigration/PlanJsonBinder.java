/*
 * Binds the two parameters of the migrator's UPDATE for one training_plans row. It converts the
 * stored preset JSON through the migrator at bind time.
 */
package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlanJsonBinder extends Lambda implements Function1 {
    public final String json;
    public final long id;

    public PlanJsonBinder(String string, long id){
        super(1);
        this.json = string;
        this.id = id;
    }

    public final void bind(SqlPreparedStatement execute) {
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // Index 1 receives the converted JSON and index 2 the id, matching the SET and WHERE
        // placeholders in that order.
        execute.bindString(1, IntervalPresetsToTrainingPlansMigrator.convertJson(IntervalPresetsToTrainingPlansMigrator.INSTANCE, json));
        execute.bindLong(2, id);
    }

    @Override
    public Object invoke(Object p1) {
        // This is the Function1 entry point the driver calls. It casts the argument to
        // SqlPreparedStatement and returns Unit.
        bind((SqlPreparedStatement) p1);
        return Unit.INSTANCE;
    }
}
