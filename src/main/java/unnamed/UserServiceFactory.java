package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class UserServiceFactory implements ExecutedWorkoutUploaderProvider {
   public final Context context;
   public final AppServices webServiceFactory;

   public UserServiceFactory(Context context, AppServices webServiceFactory) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
      this.context = context;
      this.webServiceFactory = webServiceFactory;
   }

   @Override
   public LocalWorkoutDataUploader uploaderFor(UserId userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      // Each call builds a new uploader. It combines the user's upload service with an
      // idempotency key provider backed by the DeviceIdStore instance for this context.
      return new LocalWorkoutDataUploader(this.webServiceFactory.sessionFor(userId).getWorkoutHistoryServices().getUploadWorkoutService(), new IdempotencyKeyProvider(DeviceIdStore.Companion.obtain(this.context)));
   }
}
