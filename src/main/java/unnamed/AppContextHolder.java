/*
 * Stores the application context of the given context; both the argument and its application
 * context must be non-null.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
	public final Context appContext;
	public AppContextHolder(Context context) {
		Intrinsics.checkNotNull(context);
		context = context.getApplicationContext();
		Intrinsics.checkNotNull(context);
		this.appContext = context;
	}
}
