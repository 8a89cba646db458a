package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class AppSettingsLauncher implements ActivityLauncher {

	public final String packageName;
	public final kn<VoidResult> resultSubject;
	public final Observable2<VoidResult> resultObservable;

	public AppSettingsLauncher(String packageName) {
		yz2.g(packageName, "packageName");
		this.packageName = packageName;
		kn<VoidResult> relay = kn.c1();
		yz2.f(relay, "create<Unit>()");
		this.resultSubject = relay;
		this.resultObservable = this.resultSubject.b0();
	}

	@Override // unnamed.ActivityLauncher
	public Intent createIntent2() {
		Intent intent = new Intent();
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		intent.setData(Uri.fromParts("package", this.packageName, null));
		return intent;
	}

	@Override // unnamed.ActivityLauncher
	public void deliverResult(int i, Intent intent) {
		this.resultSubject.f(VoidResult.INSTANCE);
	}

	public final Observable2<VoidResult> getResultObservable() {
		return this.resultObservable;
	}

	@Override // unnamed.ActivityLauncher
	public void onActivityResult(int i, int i2, Intent intent) {
		ActivityLauncher.DefaultImpls.onActivityResult(this, i, i2, intent);
	}

	@Override // unnamed.ActivityLauncher
	public void start() {
		ActivityLauncher.DefaultImpls.start(this);
	}
}
