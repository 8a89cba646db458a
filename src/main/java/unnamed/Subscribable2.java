package unnamed;

public interface Subscribable2 {
    Cancellable2 subscribe(Function1<? super DataChange, Unit> onDataChange);
}
