/*
 * Presenter for the welcome scene that shows the user's first name on the bound view. After each
 * animation-finished signal it reads a count from the welcome component to choose a listener
 * callback. The constructor builds the signal stream from the view's observeRetries through
 * whenAvailable, and onStart subscribes to it and keeps the subscription among the presenter's
 * disposables.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class WelcomePresenter extends BasePresenter<ConnectionView> implements SceneViewFactory2 {
   public final Observable<Unit> animationFinished;
   public final WelcomeListener listener;
   public final UnassignedWorkoutPair welcomeComponent;
   public final UserProfile user;

   public WelcomePresenter(UserProfile user, UnassignedWorkoutPair welcomeComponent, WelcomeListener listener) {
      super(null);
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(welcomeComponent, "welcomeComponent");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.user = user;
      this.welcomeComponent = welcomeComponent;
      this.listener = listener;
      Function1<ConnectionView, Observable<Unit>> selector = AnimationFinishedSelector.INSTANCE;
      // The shared selector asks each available view for observeRetries; the stream is subscribed
      // only in onStart.
      this.animationFinished = this.whenAvailable(this.getView(), selector);
   }

   public static final ObservableSource<Integer> countForAnimation(WelcomePresenter this$0, Unit it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      // A new count source is obtained from countProvider for every signal.
      return this$0.welcomeComponent.countProvider().observeCount();
   }

   public static final void onCount(WelcomePresenter this$0, Integer count) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullExpressionValue(count, "count");
      int value = ((Number)count).intValue();
      WelcomePresenter.WelcomeListener listener = this$0.listener;
      // Counts above 0 go to onCountChanged; 0 or a negative count calls onNoAnimations.
      if(value > 0) {
         listener.onCountChanged(count);
      } else {
         listener.onNoAnimations();
      }

   }

   @Override
   public ViewHolder2 createHolder(ViewPresenter<?> presenter, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, presenter, parent);
    }

   @Override
   public void onStart() {
      super.onStart();
      CompositeDisposable disposables = this.getDisposables();
      // switchMap drops the previous signal's count subscription when a new signal arrives, and
      // results are delivered on the Android main thread.
      Observable<Integer> counts = this.animationFinished.switchMap(it -> countForAnimation(this, it)).observeOn(AndroidSchedulers.mainThread());
      Disposable disposable = counts.subscribe(count -> onCount(this, count));
      Intrinsics.checkNotNullExpressionValue(disposable, "animationFinished\n      …          }\n            }");
      // Adding the subscription to the composite ties its disposal to the presenter's disposables,
      // not to a local field.
      DisposableKt.plusAssign(disposables, disposable);
   }

   @Override
   public ViewHolder2 createViewHolder(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new WelcomeViewHolder((ViewGroup)ViewInflaterKt.inflateView(parent, R.layout.view_welcome_user, false));
   }

   @Override
   public boolean matches(ViewPresenter<?> presenter) {
        return SceneViewFactory2.SceneHelpers.matches(this, presenter);
    }

   @Override
   public void bindView(ConnectionView view) {
      Intrinsics.checkNotNullParameter(view, "v");
      super.bindView(view);
      // super.bindView runs first, then the user's first name goes to showMessage.
      view.showMessage(this.user.getFirstName());
   }

   public interface WelcomeListener {
      void onNoAnimations();

      void onCountChanged(int count);
   }
}
