/*
 * Binds a screen's views to the DistanceTrainingView interface. It turns dial actions, button
 * clicks and toolbar navigation into RxJava Observables, and updates the dial, a container
 * presenter and button visibility on request. Views are looked up by ID under the root view and
 * kept in a cache map, so a view is searched for at most once after it is found. Dial changes and
 * promo clicks are built once in the constructor, while the other click streams are built anew on
 * every call.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import pelsanor.connect.ui.dial.RotatingDialView;
import pelsanor.connect.ui.styling.PremiumButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RowTogetherScreen implements DistanceTrainingView, DisposableHost {

   public final Observable<RotatingDialView.Action> dialChanges;
   public final Observable<Unit> promoClicks;
   /**
    * Views found by ID. Misses are not stored, so a view absent now is searched for again on the
    * next call.
    */
   public Map<Integer, View> viewCache;
  public final ViewGroup rootView;
   public final ViewGroup contentGroup;
  /**
   * Receives the showMessage and hideContent calls made by the dial methods below.
   */
  public final ContainerViewHolder presenter;

  public RowTogetherScreen(ViewGroup view) {
      this. viewCache = new LinkedHashMap<>();

    // getView returns rootView, so rootView must be assigned before contentGroup and presenter
    // are built from it.
    this.rootView = view;
    this.contentGroup = getView();
    this.presenter = new ContainerViewHolder(getView());

    final RowTogetherScreen screen = this;
    // Observable.create runs its subscribe function once per subscriber, so each subscription
    // registers its own dial listener.
    Observable<RotatingDialView.Action> observable = Observable.create((emitter) -> {
         subscribeDialChanges(screen, emitter);
      });
      Intrinsics. checkNotNullExpressionValue(observable, "create { emitter ->\n    …posable(disposable)\n    }");
      this.dialChanges = observable;

      // The promo button must already exist under the root view here; if the lookup returns null,
      // the not-null check throws.
      PremiumButton rowTogetherPromoButton = (PremiumButton)this.findCachedView( IdRes. rowTogetherPromoButton);
      Intrinsics. checkNotNullExpressionValue(rowTogetherPromoButton, "rowTogetherPromoButton");
      this.promoClicks = RxView.clicks(rowTogetherPromoButton);
   }

   /**
    * Registers a listener on the dial that forwards each action to the emitter. The handle
    * returned by addActionListener is given to the emitter, so disposing the subscription also
    * disposes that handle.
    */
   public static final void subscribeDialChanges(final RowTogetherScreen this$0, final ObservableEmitter emitter) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(emitter, "emitter");

      // Forwards every dial action to the emitter.
      final class DialListener extends Lambda implements Function1{
          final public void emit( RotatingDialView.Action it) {
        Intrinsics.checkNotNullParameter( it , "it");
        emitter.onNext(it);
        }

      DialListener(){
          super(1);
      }

        @Override
        public Object invoke(Object o) {
            this.emit(( RotatingDialView.Action)o);
            return Unit.INSTANCE;
        }
    }
      emitter.setDisposable(((RotatingDialView)this$0.findCachedView( IdRes. rotatingDialView)).addActionListener(new DialListener()));
   }


    @Override
    public void setDialValue(String value) {
      Intrinsics. checkNotNullParameter(value, "value");
      // The value goes to the presenter, and the dial's own center labels are hidden.
      this.presenter.showMessage(value);
      ((RotatingDialView)this.findCachedView( IdRes. rotatingDialView)).hideCenterLabels();
   }

   public ViewGroup getContentGroup() {
     return this.contentGroup;
  }

   @Override
   public Observable<RotatingDialView.Action> getDialChanges() {
      return this.dialChanges;
   }

   @Override
   public Observable<Unit> getRowTogetherButtonClicks() {
      // Unlike promoClicks, a new click Observable is created on every call.
      AppCompatButton rowTogetherButton = (AppCompatButton)this.findCachedView( IdRes. rowTogetherButton);
      Intrinsics. checkNotNullExpressionValue(rowTogetherButton, "rowTogetherButton");
      return RxView.clicks(rowTogetherButton);
   }

   public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }

   @Override
   public void showRowTogetherButtons(boolean showButtons) {
      // Visibility 8 is View.GONE and 0 is View.VISIBLE. When the buttons are hidden, neither is
      // shown. When the feature flag is on, only the plain button shows. Otherwise only the promo
      // button shows, and it is relabelled first.
      if (!showButtons) {
         ((AppCompatButton)this.findCachedView( IdRes. rowTogetherButton)).setVisibility(8);
         ((PremiumButton)this.findCachedView( IdRes. rowTogetherPromoButton)).setVisibility(8);
      } else if (FeatureFlags.INSTANCE.isRowingTogetherEnabled()) {
         ((AppCompatButton)this.findCachedView( IdRes. rowTogetherButton)).setVisibility(0);
         ((PremiumButton)this.findCachedView( IdRes. rowTogetherPromoButton)).setVisibility(8);
      } else {
         PremiumButton premiumButton = (PremiumButton)this.findCachedView( IdRes. rowTogetherPromoButton);
         String label = this.getResources().getString( ResourceIds20. resourceId);
         Intrinsics. checkNotNullExpressionValue(label, "resources.getString(R.st…owtogether_premiumbutton)");
         premiumButton.setLabel(label);
         ((AppCompatButton)this.findCachedView( IdRes. rowTogetherButton)).setVisibility(8);
         ((PremiumButton)this.findCachedView( IdRes. rowTogetherPromoButton)).setVisibility(0);
      }

   }

   @Override
   public ViewGroup getView() {
      return this.rootView;
   }

   @Override
   public Observable<Unit> getPromoClicks() {
      return this.promoClicks;
   }

   @Override
   public void setDisposable(DisposableHandle value) {
        DisposableHost.DefaultImpls.setDisposable(this, value);
    }

   @Override
   public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

   @Override
   public Observable<Unit> getStartClicks() {
      AppCompatButton startButton = (AppCompatButton)this.findCachedView( IdRes. startButton);
      Intrinsics. checkNotNullExpressionValue(startButton, "startButton");
      return RxView.clicks(startButton);
   }

   @Override
   public Observable<Unit> getUpClicks() {
      Toolbar toolbar = (Toolbar)this.findCachedView( IdRes. toolbar);
      Intrinsics. checkNotNullExpressionValue(toolbar, "toolbar");
      return RxToolbar.navigationClicks(toolbar);
   }

   /**
    * Checks the cache first; on a miss it searches the content group, which is the root view, and
    * caches only a view it finds. For example, the first call for a present ID does one
    * findViewById and stores the result, and later calls return the map entry without searching.
    */
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         View root = this.getSearchRoot();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
               return view;
            }
         }
         view = null;
      }

      return view;
   }

   @Override
   public void setLayoutVisible(boolean visible) {
      // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden layout still keeps its
      // space.
      int vis;
      LinearLayout layout;
      if (visible) {
         layout = (LinearLayout)this.findCachedView( IdRes. contentLayout);
         vis = 0;
         layout.setVisibility(vis);
      } else if (!visible) {
         layout = (LinearLayout)this.findCachedView( IdRes. contentLayout);
         vis = 4;
         layout.setVisibility(vis);
      }
   }

   public View getSearchRoot() {
      // getContentGroup returns the root view, so lookups search the whole screen hierarchy.
      return (View)this.getContentGroup();
   }

   @Override
   public void resetDialState() {
      ((RotatingDialView)this.findCachedView( IdRes. rotatingDialView)).hideCenterLabels();
      ((RotatingDialView)this.findCachedView( IdRes. rotatingDialView)).showCenterLabels();
      // The dial labels are hidden and then shown, which leaves them visible, and the presenter's
      // content is cleared: the reverse of setDialValue.
      this.presenter.hideContent();
   }

   @Override
   public void updateDialValue(String value) {
      Intrinsics. checkNotNullParameter(value, "value");
      // Unlike setDialValue, the value goes to the dial's center text and the presenter's content
      // is hidden.
      this.presenter.hideContent();
      ((RotatingDialView)this.findCachedView( IdRes. rotatingDialView)).showCenterText(value);
   }
}
