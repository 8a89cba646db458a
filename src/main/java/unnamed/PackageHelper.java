/*
 * Wraps a Context for package and caller checks: permission lookups, package metadata, whether the
 * binder caller is an instant app and whether a uid owns a package name. Most methods pass
 * straight to Context or PackageManager and let NameNotFoundException propagate to the caller.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageHelper {
   public final Context context;

   public PackageHelper(Context context) {
      this.context = context;
   }

   public int checkCallingPermission(String permission) {
      return this.context.checkCallingOrSelfPermission(permission);
   }

   public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
      Context appContext = this.context;
      // Looks up the ApplicationInfo with flags 0 and then asks for its label, so an unknown
      // package throws NameNotFoundException.
      return appContext.getPackageManager().getApplicationLabel(appContext.getPackageManager().getApplicationInfo(packageName, 0));
   }

   public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(packageName, flags);
   }

   public boolean isCallingInstantApp() {
      // A caller with this app's own uid, which is also the value outside a binder call, is
      // checked on the local context instead of by a uid lookup.
      if (Binder.getCallingUid() == android.os.Process.myUid()) {
         return InstantAppChecker.isInstantApp(this.context);
      } else if (!ApiLevels.supportsInstantApps()) {
         return false;
      } else {
         String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
         // getNameForUid returns null for an unknown uid, which counts as not an instant app.
         if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
         } else {
            return false;
         }
      }
   }

   public final boolean isCallingPackage(int uid, String packageName) {
      // checkPackage throws SecurityException when the package does not belong to the uid, and
      // that maps to false.
      if (ApiLevels.supportsAppOps()) {
         try {
            AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
            if (appOpsManager == null) {
               // A missing app-ops service is not treated as a mismatch: this NullPointerException
               // is not caught below, so it reaches the caller.
               throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            return true;
         } catch (SecurityException e) {
            return false;
         }
      } else {
         // Fallback: scans the packages sharing the uid for an exact name match; a null name or an
         // unknown uid yields false.
         String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
         if (packageName != null && packagesForUid != null) {
            for(int i = 0; i < packagesForUid.length; ++i) {
               if (packageName.equals(packagesForUid[i])) {
                  return true;
               }
            }
         }

         return false;
      }
   }
}
