package unnamed;

public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    /**
     * Every post goes through this single subject, shared by the whole process.
     */
    public static final MulticastSubject<Object> subject;

    static {
        MulticastSubject<Object> create = MulticastSubject.create();
        Intrinsics.f(create, "create<Any>()");
        subject = create;
    }

    /**
     * Compares against the event's exact runtime class from getClass(), not an instanceof test.
     */
    public static final boolean matchesClass(NavigatorClass<?> kClass, Object obj) {
        Intrinsics.g(kClass, "$kClass");
        Intrinsics.g(obj, "it");
        return Intrinsics.c(ReflectionFactoryHolder.getKotlinClass(obj.getClass()), kClass);
    }

    public static final VoidResult toUnit(Object obj) {
        Intrinsics.g(obj, "it");
        return VoidResult.INSTANCE;
    }

    public final void post(Object obj) {
        Intrinsics.g(obj, "event");
        // The event's toString is logged at verbose level before it is emitted.
        LogFacade.logVerbose("PelsaNorBus", "Emitting [" + obj + "]");
        subject.onNext(obj);
    }

    public final <T> Observable2<VoidResult> eventsOf(NavigatorClass<T> kClass) {
        Intrinsics.g(kClass, "kClass");
        // Subscribers learn only that a matching event occurred, not its content.
        Observable2<VoidResult> observable2 = subject.filter(obj -> matchesClass(kClass, obj)).map(obj -> toUnit(obj));
        Intrinsics.f(observable2, "eventsSubject\n          …            .map { Unit }");
        return observable2;
    }
}
