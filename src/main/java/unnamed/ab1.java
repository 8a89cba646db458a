/*
 * Creates three dispatchers once in the static initializer and hands them out through getters. b()
 * returns field c and d() returns field b, while c() returns bk3.c.
 */
package unnamed;

public final class ab1 {
    public static final AbstractDispatcher a;
    public static final AbstractDispatcher b;
    public static final AbstractDispatcher c;

    public static AbstractDispatcher a() {
        return a;
    }

    public static AbstractDispatcher b() {
        return c;
    }

    public static ImmediateDispatcher c() {
        return bk3.c;
    }
    public static AbstractDispatcher d() { return b; }

    static {
        new ab1();
        a = DispatcherFactory.create();
        b = MainDispatchers.INSTANCE;
        c = IoDispatchers.INSTANCE.getDispatcher();
    }
}
