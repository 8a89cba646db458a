package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration;

import unnamed.Function1;
import unnamed.KeyValueWriter;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.VoidResult;

/**
 * Binds the converted JSON to placeholder 1 and the row id to placeholder 2. Conversion runs only
 * when the driver calls the binder, so parse errors surface inside execute.
 */
public final class PlanJsonBinder extends Lambda implements Function1 {
    public final String json;
    public final long id;

    public PlanJsonBinder(String string, long id){
        super(1);
        this.json = string;
        this.id = id;
    }

    public final void bind(KeyValueWriter execute) {
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        execute.putString(1, IntervalPresetsToTrainingPlansMigrator.convertJson(IntervalPresetsToTrainingPlansMigrator.INSTANCE, json));
        execute.putLong(2, id);
    }

    @Override
    public Object invoke(Object p1) {
        bind((KeyValueWriter) p1);
        return VoidResult.INSTANCE;
    }
}
