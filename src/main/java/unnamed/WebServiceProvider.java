/*
 * Creates a new ManualWorkoutDataUploader on each createService call. Each uploader gets the
 * upload workout service from the given user's session in webServiceFactory, plus an
 * IdempotencyKeyProvider built on the device id store obtained from the stored context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class WebServiceProvider implements ManualWorkoutServiceFactory {
   public final Context context;
   public final AppServices webServiceFactory;

   public WebServiceProvider(Context context, AppServices webServiceFactory) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
      this.context = context;
      this.webServiceFactory = webServiceFactory;
   }

   @Override
   public ManualWorkoutDataUploader createService(UserId userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      return new ManualWorkoutDataUploader(this.webServiceFactory.sessionFor(userId).getWorkoutHistoryServices().getUploadWorkoutService(), new IdempotencyKeyProvider(DeviceIdStore.Companion.obtain(this.context)));
   }
}
