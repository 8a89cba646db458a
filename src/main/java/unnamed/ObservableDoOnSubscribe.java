/*
 * Operator that, on each subscription, wraps the downstream observer in DoOnSubscribeObserver with
 * the subscribe callback and the dispose action, then subscribes that wrapper to the source.
 */
package unnamed;

public final class ObservableDoOnSubscribe<T> extends Operator2<T, T> {
  public final Consumer2<? super Disposable> onSubscribe;
  public final Action onDispose;

  public ObservableDoOnSubscribe(
      Observable2<T> source, Consumer2<? super Disposable> onSubscribe, Action onDispose) {
    super(source);
    this.onSubscribe = onSubscribe;
    this.onDispose = onDispose;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    // A new wrapper is made per subscriber, so no state is shared between subscriptions.
    source.subscribe(
        new DoOnSubscribeObserver<>(
            observer,
            onSubscribe,
            onDispose));
  }
}
