/*
 * Binds a LogOutView row to its logOutText child. bind looks the child up by id and throws a
 * NullPointerException naming the resource when the child is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.LogOutView;

public final class LogOutViewBinding {
  public final TextView logOutText;

  public LogOutViewBinding(LogOutView rootView, TextView logOutText, LogOutView logOutView) {
    this.logOutText = logOutText;
  }

  public static LogOutViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.logOutText;
      TextView logOutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logOutText == null) {
        break missingId;
      }

      // The root must itself be a LogOutView, or this cast throws ClassCastException.
      LogOutView view = (LogOutView) rootView;

      return new LogOutViewBinding(view, logOutText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
