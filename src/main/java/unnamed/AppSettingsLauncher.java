/*
 * Opens the system app-details settings screen for one package and reports each return from that
 * screen as an event. start and onActivityResult hand off to the ActivityLauncher defaults,
 * passing this launcher along. deliverResult pushes a Unit into a BehaviorSubject, which callers
 * see read-only through getOnReturnedEvents.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsLauncher implements ActivityLauncher, ReturnedEventsView {

	public final String packageName;
	/**
	 * A BehaviorSubject replays its latest Unit to new subscribers, so a view that subscribes
	 * after the return still sees it.
	 */
	public final BehaviorSubject<Unit> resultSubject;
	public final Observable<Unit> resultObservable;

	public AppSettingsLauncher(String packageName) {
		Intrinsics.checkNotNullParameter(packageName, "packageName");
		this.packageName = packageName;
		BehaviorSubject<Unit> relay = BehaviorSubject.create();
		Intrinsics.checkNotNullExpressionValue(relay, "create<Unit>()");
		this.resultSubject = relay;
		// hide() keeps callers from casting back to the subject and emitting events themselves.
		this.resultObservable = this.resultSubject.hide();
	}

	@Override // unnamed.ActivityLauncher
	public Intent createIntent2() {
		Intent intent = new Intent();
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		// The data URI has the form package:<packageName>, which picks the app whose details page
		// opens.
		intent.setData(Uri.fromParts("package", this.packageName, null));
		return intent;
	}

	@Override // unnamed.ActivityLauncher
	public void deliverResult(int i, Intent intent) {
		// Codes and data are ignored; every delivery emits the same Unit.
		this.resultSubject.onNext(Unit.INSTANCE);
	}

	@Override
	public final Observable<Unit> getOnReturnedEvents() {
		return this.resultObservable;
	}

	@Override // unnamed.ActivityLauncher
	public void onActivityResult(int i, int i2, Intent intent) {
		ActivityLauncher.Defaults.forwardActivityResult(this, i, i2, intent);
	}

	@Override // unnamed.ActivityLauncher
	public void start() {
		ActivityLauncher.Defaults.defaultStart(this);
	}
}
