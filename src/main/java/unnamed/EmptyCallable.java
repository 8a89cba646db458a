/*
 * One shared observable that completes at once without emitting items. Its scalar call returns
 * null.
 */
package unnamed;

public final class EmptyCallable extends Observable2<Object> implements ScalarCallable<Object> {

    public static final Observable2<Object> EMPTY = new EmptyCallable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        EmptyComponent.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
