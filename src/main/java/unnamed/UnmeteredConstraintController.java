/*
 * Unmetered-network constraint controller built on the tracker from o77.c(context,
 * taskExecutor).d(). b accepts an mb8 whose j.b() is UNMETERED, or also TEMPORARILY_UNMETERED from
 * SDK 30. c then judges the tracked wx3 value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class UnmeteredConstraintController extends jh0<wx3> {
    public UnmeteredConstraintController(Context context, ux6 taskExecutor) {
        super(o77.c(context, taskExecutor).d());
    }

    @Override // unnamed.jh0
    public boolean b(mb8 mgr) {
        return mgr.j.b() == androidx.work.e.UNMETERED || (Build.VERSION.SDK_INT >= 30 && mgr.j.b() == androidx.work.e.TEMPORARILY_UNMETERED);
    }

    @Override // unnamed.jh0
    public boolean c(wx3 model) {
        return !model.a() || model.b();
    }
}
