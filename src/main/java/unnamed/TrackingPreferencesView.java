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

public final class TrackingPreferencesView implements TrackingPreferencesScreen, DisposableHost {

  public final View containerView;

  public List<? extends PreferenceItem> trackingPreferences;
  public final j14<PreferenceItem> preferenceEmitter;
  public final View anchorView;

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public TrackingPreferencesView(View view) {
    yz2.g(view, "view");

    containerView = view;
    // The anchor is the container view itself, so snackbars and view lookups both start from it.
    anchorView = getContainerView();
    trackingPreferences = t90.h();

    // Each subscriber registers its own listener on the preference list, and what addListener
    // returns is handed to the emitter.
    j14<PreferenceItem> emitterSource = j14.v(emitter -> {
      yz2.g(emitter, "emitter");

      final class PreferenceListener extends j63 implements ba2 {

        @Override
        public Object invoke(Object p0) {
          emitPreference((PreferenceItem) p0);
          return gk7.a;
        }

        public PreferenceListener() {
          super(1);
        }

        public final void emitPreference(PreferenceItem it) {
          yz2.g(it, "it");
          emitter.f(it);
        }
      }

      PreferenceListener listener = new PreferenceListener();

      emitter.b(
              ((TrackingPreferencesRecyclerView) this.findCachedViewById(ActivityIds.trackingPreferencesList)).addListener(listener)
      );
    });
    yz2.f(emitterSource, "create { emitter ->\n    \u2026ferenceListener(f))\n    }");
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

  public View getAnchorView() {
    return this.anchorView;
  }

  @Override
  public j14<gk7> getUpClicks() {
    // The toolbar is looked up on each call and served from the view cache after the first.
    Toolbar toolbar = (Toolbar) this.findCachedViewById(ActivityIds.toolbar);
    yz2.f(toolbar, "toolbar");
    return tk5.b(toolbar);
  }

  @Override
  @NonNull
  public j14<PreferenceItem> getPreferenceChanges() {
    return preferenceEmitter;
  }

  @Override
  public void setTrackingPreferences(@NonNull List<? extends PreferenceItem> value) {
    yz2.g(value, "value");
    ((TrackingPreferencesRecyclerView) this.findCachedViewById(ActivityIds.trackingPreferencesList))
            .setTrackingPreferences(value);
  }

  @Override
  public void showSaveError() {
    // A duration of 0 is Snackbar.LENGTH_LONG. The colours are set before the snackbar is shown.
    Snackbar snackbar = Snackbar.make(this.getAnchorView(), this.getResources().getString(R_string.saveErrorMessage), 0);
    yz2.f(snackbar, "make(containerView, reso…r), Snackbar.LENGTH_LONG)");
    snackbar.b0(this.getContext().getColor(DimenIds.firstDimenId));
    snackbar.e0(this.getContext().getColor(DimenIds.fourthDimenId));
    snackbar.P();
  }

  @Override
  public void bindLifecycle(@NonNull DisposableHandle lifecycle) {
    DisposableHost.DefaultImpls.bindLifecycle(this, lifecycle);
  }

  @Override
  @NonNull
  public DisposableHandle getLifecycleObservable() {
    return DisposableHost.DefaultImpls.getLifecycleObservable(this);
  }

  /**
   * Lookups are cached by ID. A miss returns null and is not cached, so a view that appears later
   * is still found on a later call.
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
