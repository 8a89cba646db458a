/*
 * Presenter for the password registration screen that also acts as the factory for its view
 * holder. Once started, it subscribes to the screen's continue and up clicks, forwards them to the
 * listener, and keeps both subscriptions in the presenter's disposable container.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class PasswordAdapterDelegate extends BasePresenter<PasswordScreen> implements SceneViewFactory2 {
									 public final Listener listener;
									 public PasswordAdapterDelegate(Listener listener) {
				super(null);
																																 Intrinsics.checkNotNullParameter(listener, "listener");
																																 this.listener = listener;
													 }

				  @Override
				  public boolean matches(ViewPresenter<?> viewModel) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewModel);
    }

				  @Override
				  public ViewHolder2 createViewHolder(ViewGroup parent) {
																						  Intrinsics.checkNotNullParameter(parent, "parent");
																						  // Inflates view_register_password with attach set to
																						  // false, so the view is not added to the parent
																						  // here.
																						  return new PasswordScreenView((ViewGroup) ViewInflaterKt.inflate(parent, R.layout.view_register_password, false));
													  }

				  @Override
				  public void onStart() {
					  super.onStart();
					  // whenAvailable pairs the view with a selector; each submitted password goes
					  // straight to onPasswordSubmitted.
					  Disposable disposable = whenAvailable(getView(), ContinueClicksSelector.INSTANCE).subscribe(h -> {
						  Intrinsics.checkNotNullExpressionValue(h, "password");
						  this.listener.onPasswordSubmitted(h);
					  });
					  Intrinsics.checkNotNullExpressionValue(disposable, "view.whenAvailable { it.…d(password)\n            }");
					  // Adding the subscription to getDisposables ties its lifetime to the
					  // presenter's disposable container.
					  DisposableKt.plusAssign(getDisposables(), disposable);
					  disposable = whenAvailable(getView(), screen -> screen.getUpClicks()).subscribe(gk -> this.listener.onUpClicked());
					  Intrinsics.checkNotNullExpressionValue(disposable, "view.whenAvailable { it.… listener.onUpClicked() }");
					  DisposableKt.plusAssign(getDisposables(), disposable);
				  }

				  @Override
				  public ViewHolder2 createHolder(ViewPresenter<?> $this$createViewHolder, ViewGroup container) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, $this$createViewHolder, container);
    }

				  /**
				   * Receiver of the screen's two user actions: a submitted password and an up
				   * press.
				   */
				  public interface Listener {
					  void onPasswordSubmitted(Password password);
					  void onUpClicked();
				  }


}
