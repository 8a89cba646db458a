/*
 * Scene listener that forwards each onFinished call unchanged to the wrapped listener.
 */
package unnamed;

public final class DelegatingListener implements PresenterScene.Listener {

	public final PresenterScene.Listener listener;

	public DelegatingListener(PresenterScene.Listener listener) {
		this.listener = listener;
	}

	@Override
	public void onFinished() {
		listener.onFinished();
	}
}
