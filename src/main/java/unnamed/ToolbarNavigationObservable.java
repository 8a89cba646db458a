/*
 * Observable that emits Unit each time the toolbar's navigation button is clicked. Each
 * subscription installs its own click listener on the toolbar, replacing the one set before it,
 * and disposing that subscription clears the listener.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ToolbarNavigationObservable extends Observable<Unit> {

	public final Toolbar toolbar;

	public ToolbarNavigationObservable(Toolbar view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		this.toolbar = view;
	}

	@Override
	public void subscribeActual(Observer<? super Unit> observer) {
		Intrinsics.checkParameterIsNotNull(observer, "observer");
		// If zf4.a rejects the observer, nothing is subscribed and no listener is installed.
		if (!zf4.a(observer)) {
			return;
		}
		ToolbarNavigationObserver observerImpl = new ToolbarNavigationObserver(this.toolbar, observer);
		// onSubscribe runs before the listener is set, so the observer holds the disposable before
		// any click can reach it.
		observer.onSubscribe(observerImpl);
		this.toolbar.setNavigationOnClickListener(observerImpl);
	}

	public static final class ToolbarNavigationObserver extends MainThreadDisposable implements View.OnClickListener {

		public final Toolbar toolbar;

		public final Observer<? super Unit> observer;

		public ToolbarNavigationObserver(Toolbar toolbar, Observer<? super Unit> observer) {
			Intrinsics.checkParameterIsNotNull(toolbar, "toolbar");
			Intrinsics.checkParameterIsNotNull(observer, "observer");
			this.toolbar = toolbar;
			this.observer = observer;
		}

		@Override
		public void onDispose() {
			// This clears whatever navigation listener the toolbar has at that moment, even one
			// set by a later subscription.
			this.toolbar.setNavigationOnClickListener((View.OnClickListener) null);
		}

		@Override
		public void onClick(View view) {
			Intrinsics.checkParameterIsNotNull(view, "view");
			// Clicks that arrive after disposal are dropped.
			if (!isDisposed()) {
				this.observer.onNext(Unit.INSTANCE);
			}
		}
	}
}
