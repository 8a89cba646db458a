/*
 * Reports whether a connected active network exists, using the system ConnectivityManager reached
 * through the aggregator's context.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker extends qs9 {
  public final boolean isNetworkConnected() {
    this.f();
    ConnectivityManager manager = (ConnectivityManager) this.a.x().getSystemService("connectivity");
    // A missing system service is treated as no connection.
    if (manager == null)
      return false;

    NetworkInfo info;
    try {
      info = manager.getActiveNetworkInfo();
    } catch (SecurityException exc) {
      return false;
    }

    return info != null && info.isConnected();
  }

  @Override
  public final boolean i() {
    return false;
  }

  public ConnectivityChecker(pt9 aggregator) {
    super(aggregator);
  }
}
