/*
 * When run, passes the activity and the saved-state object to onActivitySaveInstanceState on a
 * target looked up from the host.
 */
package unnamed;

import android.app.Activity;

public final class SaveInstanceStateAction extends b49 {

	public final f69 host;

	public final Activity activity;

	public final ev8 outState;

	public SaveInstanceStateAction(f69 host, Activity activity, ev8 outState) {
		super(host.v, true);
		this.host = host;
		this.activity = activity;
		this.outState = outState;
	}

	@Override
	public final void a() {
		vf4.j(j69.p(this.host.v)).onActivitySaveInstanceState(f14.a1(this.activity),
				this.outState, this.w);
	}
}
