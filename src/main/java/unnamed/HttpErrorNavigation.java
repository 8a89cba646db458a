/*
 * Navigation entry that shows an HttpErrorScreen for one HttpError and forwards its retry action
 * to the RetryListener given at construction.
 */
package unnamed;

public final class HttpErrorNavigation extends BaseScreen {
	public final HttpError httpError;
	public interface RetryListener {
		void onRetry();
	}
	public final RetryListener listener;

	public HttpErrorNavigation(HttpError httpError, RetryListener listener) {
		super(null);
		this.httpError = httpError;
		this.listener = listener;
	}

	public static final RetryListener getListener(HttpErrorNavigation navigation) {
		return navigation.listener;
	}

	@Override
	public ViewPresenter<? extends SceneState> createScene(OptionSelectListener selectListener) {
		return new HttpErrorScreen(httpError, new HttpErrorScreen.RetryListener() {
			@Override
			public void onRetry() {
				// A retry on the screen goes to this navigation's own listener, read through the
				// static accessor.
				HttpErrorNavigation.getListener(HttpErrorNavigation.this).onRetry();
			}
		});
	}
}
