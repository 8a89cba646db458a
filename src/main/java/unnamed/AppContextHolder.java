package unnamed;

import android.content.Context;

public final class AppContextHolder {
	public final Context appContext;
	public AppContextHolder(Context context) {
		Checks.checkNotNull(context);
		// Keeping the application context avoids holding on to a shorter-lived context.
		context = context.getApplicationContext();
		Checks.checkNotNull(context);
		this.appContext = context;
	}
}
