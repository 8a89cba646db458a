package unnamed;

import android.view.ViewGroup;

/**
 * Presenter for the password screen that forwards continue clicks and up clicks to the Listener.
 */
public final class PasswordAdapterDelegate extends BasePresenter<PasswordScreen> implements ViewHolderDelegate {
									 public final Listener listener;
									 public PasswordAdapterDelegate(Listener listener) {
				super(null);
																																 Intrinsics.checkNotNullParameter(listener, "listener");
																																 this.listener = listener;
													 }

				  @Override
				  public boolean isForViewModel(ItemViewModel<?> viewModel) {
																	return ViewHolderDelegate.DefaultImpls.isForViewModel(this, viewModel);
								   }

				  @Override
				  public ViewContainer createView(ViewGroup parent) {
																						  Intrinsics.checkNotNullParameter(parent, "parent");
																						  return new PasswordScreenView((ViewGroup) ViewInflaterKt.inflate$default(parent, Layouts.passwordScreen, false, 2, null));
													  }

				  @Override
				  public void attach() {
					  super.attach();
					  // whenAvailable takes its stream from the view through the selector. Each
					  // subscription is added to getDisposables, so both are released together
					  // with the presenter's other subscriptions.
					  Disposable disposable = whenAvailable(getView(), ContinueClicksSelector.INSTANCE).subscribe(h -> {
						  Intrinsics.checkNotNullExpressionValue(h, "password");
						  this.listener.onPasswordSubmitted(h);
					  });
					  Intrinsics.checkNotNullExpressionValue(disposable, "view.whenAvailable { it.…d(password)\n            }");
					  DisposableExtensions.plusAssign(getDisposables(), disposable);
					  // Same pattern for up clicks, kept as a separate disposable next to the
					  // continue subscription.
					  disposable = whenAvailable(getView(), UpClicksSelector.INSTANCE).subscribe(gk -> this.listener.onUpClicked());
					  Intrinsics.checkNotNullExpressionValue(disposable, "view.whenAvailable { it.… listener.onUpClicked() }");
					  DisposableExtensions.plusAssign(getDisposables(), disposable);
				  }

				  @Override
				  public ViewContainer createViewHolder(ItemViewModel<?> $this$createViewHolder, ViewGroup container) {
																											 return ViewHolderDelegate.DefaultImpls.createViewHolder(this, $this$createViewHolder, container);
																						 }

				  public interface Listener {
					  void onPasswordSubmitted(Password password);
					  void onUpClicked();
				  }


}
