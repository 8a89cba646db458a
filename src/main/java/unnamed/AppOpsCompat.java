/*
 * Answers app-op queries on any API level: from API 23 it asks AppOpsManager through its no-throw
 * calls, and below API 23 every query returns 1 with no system call. checkPermission checks the
 * calling uid first and, from API 29, may check a second uid.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsCompat {
   public static int noteProxyOp(Context context, String op, String packageName) {
      // Context.getSystemService(Class) exists only from API 23, hence the version gate.
      if(Build.VERSION.SDK_INT >= 23) {
         AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(AppOpsManager.class);
         return appOpsManager.noteProxyOpNoThrow(op, packageName);
      } else {
         return 1;
      }
   }

   public static int checkPermission(Context context, int uid, String permission, String packageName) {
      if(Build.VERSION.SDK_INT >= 29) {
         AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
         // The first check pairs the caller's uid, taken from Binder, with the supplied package
         // name.
         int callerMode = AppOpsApi29.checkOp(appOpsManager, permission, Binder.getCallingUid(), packageName);
         int mode = callerMode;
         // Only a result of 0 (AppOpsManager.MODE_ALLOWED) leads to the second check, so a refused
         // caller is reported without looking at uid.
         if(callerMode == 0) {
            mode = AppOpsApi29.checkOp(appOpsManager, permission, uid, AppOpsApi29.getOpPackageName(context));
         }

         return mode;
      } else {
         // Before API 29 the permission string itself is passed as the op name.
         return noteProxyOp(context, permission, packageName);
      }
   }

   public static String permissionToOp(String permission) {
      return Build.VERSION.SDK_INT >= 23?AppOpsManager.permissionToOp(permission):null;
   }

   public static class AppOpsApi29 {
      public static AppOpsManager getAppOpsManager(Context context) {
         return (AppOpsManager)context.getSystemService(AppOpsManager.class);
      }

      public static int checkOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
         int mode;
         if(appOpsManager != null) {
            mode = appOpsManager.checkOpNoThrow(op, uid, packageName);
         } else {
            // A missing AppOpsManager yields 1 instead of throwing.
            mode = 1;
         }

         return mode;
      }

      public static String getOpPackageName(Context context) {
         return context.getOpPackageName();
      }
   }
}
