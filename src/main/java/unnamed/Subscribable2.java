package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Subscribable2 {
    Cancellable subscribe(Function1<? super Energy2, Unit> onDataChange);
}
