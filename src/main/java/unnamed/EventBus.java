package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Reflection;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    public static final PublishSubject<Object> subject;

    static {
        PublishSubject<Object> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<Any>()");
        subject = create;
    }

    /**
     * Compares the runtime class for equality, so instances of subclasses of kClass do not match.
     */
    public static final boolean matchesClass(KClass<?> kClass, Object obj) {
        Intrinsics.checkNotNullParameter(kClass, "$kClass");
        Intrinsics.checkNotNullParameter(obj, "it");
        return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(obj.getClass()), kClass);
    }

    public static final Unit toUnit(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Unit.INSTANCE;
    }

    public static void post(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "event");
        LogFacade.logVerbose("PelsaNorBus", "Emitting [" + obj + "]");
        subject.onNext(obj);
    }

    public static <T> Observable<Unit> eventsOf(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        // Payloads are dropped by mapping each event to Unit, so subscribers learn only that an
        // event of that class occurred.
        Observable<Unit> observable2 = subject.filter(obj -> matchesClass(kClass, obj)).map(obj -> toUnit(obj));
        Intrinsics.checkNotNullExpressionValue(observable2, "eventsSubject\n          …            .map { Unit }");
        return observable2;
    }
}
