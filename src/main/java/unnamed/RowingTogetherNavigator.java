/*
 * Navigation view model whose navigator list holds a single subscriptions navigator. Starting a
 * session replaces the current navigator with one built from the session token and an inner
 * listener. That listener finishes this navigator on close and navigates to a new subscriptions
 * navigator when a user leaves. Creating a navigator by class always throws.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RowingTogetherNavigator extends NavigationViewModel {
  public final RowingTogetherNavigationViewModelFactory rowingNavigatorFactory;
  public final SubscriptionsNavigatorFactory subscriptionsNavigatorFactory;

  public RowingTogetherNavigator(
      RowingTogetherNavigationViewModelFactory rowingTogetherNavigatorFactory,
      SubscriptionsNavigatorFactory subscriptionsNavigatorFactory) {
    super(null);
    this.rowingNavigatorFactory = rowingTogetherNavigatorFactory;
    this.subscriptionsNavigatorFactory = subscriptionsNavigatorFactory;
  }

  @Override
  public List<Navigator> getNavigators() {
    // Each call builds a new subscriptions navigator from the factory and returns a list with just
    // that one.
    return CollectionsKt.listOf(
      (Navigator) subscriptionsNavigatorFactory.create()
    );
  }

  @Override
  public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
    // Every request fails with IllegalStateException, whatever class or options are passed.
    throw new IllegalStateException("Not supported");
  }

  public final void startRowingTogetherSession(
      RowingTogetherSessionToken rowingTogetherSessionToken) {
    // A new listener is created for each session and is tied to this navigator instance through
    // the inner class.
    RowingTogetherNavigationViewModel navigator = rowingNavigatorFactory
        .createPresenter(rowingTogetherSessionToken, new RowingSessionListener());
    replace(navigator);
  }

  public final class RowingSessionListener implements RowingTogetherNavigationViewModel.RowingTogetherListener {
    public RowingSessionListener() {
      super();
    }

    @Override
    public void onClose() {
      RowingTogetherNavigator.this.finish();
    }

    @Override
    public void onUserLeft(UserId userId) {
      final RowingTogetherNavigator navigator = RowingTogetherNavigator.this;
      Navigator createNavigator = RowingTogetherNavigator.getSubscriptionsNavigatorFactory(navigator).create();
      navigator.navigate(createNavigator);
    }
  }

  /**
   * Static accessor that the inner listener uses to reach the factory field.
   */
  public static final SubscriptionsNavigatorFactory getSubscriptionsNavigatorFactory(RowingTogetherNavigator navigator) {
    return navigator.subscriptionsNavigatorFactory;
  }

  public final class SubscriptionsListener {
    public SubscriptionsListener() {
      super();
    }

    /**
     * Closing subscriptions finishes this navigator.
     */
    public void onSubscriptionsClosed() {
      RowingTogetherNavigator.this.finish();
    }
  }
}
