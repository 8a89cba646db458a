/*
 * View layer of a tracking-preferences screen. It finds child views through a per-instance id
 * cache and pushes preference lists into a recycler view. It exposes listener callbacks and
 * toolbar navigation clicks as Rx streams, and shows a styled snackbar when saving fails.
 * Resources, context and the disposable handle come from the DisposableHost default
 * implementations. The preference stream is built once in the constructor, but it adds its
 * listener only when something subscribes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pelsanor.connect.settings.trackingpreferences.navigation.TrackingPreferencesRecyclerView;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.jakewharton.rxbinding3.appcompat.RxToolbar;

public final class TrackingPreferencesView implements TrackingPreferencesScreen, DisposableHost {

  /**
   * The root view; it is also the anchor for child lookups and for the snackbar.
   */
  public final View containerView;

  public List<? extends PreferenceItem> trackingPreferences;
  public final Observable<PreferenceItem> preferenceEmitter;
  public final View anchorView;

  /**
   * Maps view ids to views already found. A hit stays cached for the life of this object, and a
   * miss is not stored, so it is searched again on each call.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public TrackingPreferencesView(View view) {
    Intrinsics.checkNotNullParameter(view, "view");

    containerView = view;
    // This must run after containerView is assigned, because getContainerView reads that field;
    // swapping the two lines would store null.
    anchorView = getContainerView();
    trackingPreferences = CollectionsKt.emptyList();

    // Observable.create defers this body, so the recycler view is looked up and a listener added
    // on each subscription rather than at construction, and each subscriber gets its own listener.
    Observable<PreferenceItem> emitterSource = Observable.create(emitter -> {
      Intrinsics.checkNotNullParameter(emitter, "emitter");

      final class PreferenceListener extends Lambda implements Function1 {

        @Override
        public Object invoke(Object p0) {
          emitPreference((PreferenceItem) p0);
          return Unit.INSTANCE;
        }

        public PreferenceListener() {
          super(1);
        }

        public final void emitPreference(PreferenceItem it) {
          Intrinsics.checkNotNullParameter(it, "it");
          emitter.onNext(it);
        }
      }

      PreferenceListener listener = new PreferenceListener();

      // The handle returned by addListener becomes the emitter's disposable, so disposing a
      // subscription disposes that subscriber's handle.
      emitter.setDisposable(
              ((TrackingPreferencesRecyclerView) this.findCachedViewById(R.id.trackingPreferencesList)).addListener(listener)
      );
    });
    Intrinsics.checkNotNullExpressionValue(emitterSource, "create { emitter ->\n    \u2026ferenceListener(f))\n    }");
    preferenceEmitter = emitterSource;
  }

  @NonNull
  public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }

  @NonNull
  public Context getContext() {
        return DisposableHost.DefaultImpls.getContext(this);
    }

  @Override
  @NonNull
  public View getContainerView() {
    return containerView;
  }

  @Override
  @NonNull
  public View getView() {
    return containerView;
  }

  public View getAnchorView() {
    return this.anchorView;
  }

  @Override
  public Observable<Unit> getUpClicks() {
    // Each call builds a new stream over the toolbar's navigation clicks, with the toolbar taken
    // from the view cache.
    Toolbar toolbar = (Toolbar) this.findCachedViewById(R.id.toolbar);
    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
    return RxToolbar.navigationClicks(toolbar);
  }

  @Override
  @NonNull
  public Observable<PreferenceItem> getPreferenceChanges() {
    return preferenceEmitter;
  }

  @Override
  public void setTrackingPreferences(@NonNull List<? extends PreferenceItem> value) {
    Intrinsics.checkNotNullParameter(value, "value");
    ((TrackingPreferencesRecyclerView) this.findCachedViewById(R.id.trackingPreferencesList))
            .setTrackingPreferences(value);
  }

  @Override
  public void showSaveError() {
    // The duration 0 equals Snackbar.LENGTH_LONG, and the snackbar attaches to the anchor view,
    // which is the container.
    Snackbar snackbar = Snackbar.make(this.getAnchorView(), this.getResources().getString(R.string.saveErrorMessage), 0);
    Intrinsics.checkNotNullExpressionValue(snackbar, "make(containerView, reso…r), Snackbar.LENGTH_LONG)");
    // Both colours are resolved through the context when the snackbar is shown.
    snackbar.setBackgroundTint(this.getContext().getColor(DimenIds.firstDimenId));
    snackbar.setTextColor(this.getContext().getColor(DimenIds.fourthDimenId));
    snackbar.show();
  }

  @Override
  public void setDisposable(DisposableHandle lifecycle) {
        DisposableHost.DefaultImpls.setDisposable(this, lifecycle);
    }

  @Override
  @NonNull
  public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

  /**
   * The first call for an id searches the anchor view and caches a hit, and later calls return the
   * map entry. The method returns null when no anchor exists or no view has that id.
   */
  public View findCachedViewById(int i) {
    Map<Integer, View> map = this.viewCache;
    View view = (View) map.get(i);
    if (view == null) {
      View view2 = this.getAnchorView();
      if (view2 == null || (view = view2.findViewById(i)) == null)
        return null;
      map.put(i, view);
    }
    return view;
  }
}
