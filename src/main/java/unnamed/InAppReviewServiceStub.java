/*
 * Base for in-app review binder services. asInterface returns null for a null binder, returns a
 * same-process object registered under the descriptor as it is, and wraps any other binder in an
 * InAppReviewServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppReviewServiceStub extends BinderStub implements InAppReviewService {
   protected InAppReviewServiceStub() {
      super(null);
   }

   public static InAppReviewService asInterface(IBinder obj) {
      if (obj == null) {
         return null;
      } else {
         IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
         return (InAppReviewService)(queryLocalInterface instanceof InAppReviewService ? (InAppReviewService)queryLocalInterface : new InAppReviewServiceProxy(obj));
      }
   }
}
