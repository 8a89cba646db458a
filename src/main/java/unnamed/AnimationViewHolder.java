/*
 * Applies a connection error and an action callback to a view that holds a Lottie animation.
 * Callers first set connectionError and onAction, then call applyChanges. For a non-null error it
 * shows a long toast, registers the action as an end-of-animation listener, and then starts
 * playback through cancel(). Child views are reached through findViewById, which remembers each
 * hit in viewCache by id, so repeated lookups of the same animation view avoid searching the
 * hierarchy again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationViewHolder implements ViewHolder2, ViewHolderHost {

  public final View rootView;
  public final View cachedView;
  /**
   * Id-to-view memo filled by findViewById; entries are never removed, so it keeps views for the
   * lifetime of this holder.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap();

  public AnimationViewHolder(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.rootView = view;
    // cachedView is the same object as rootView and is the root that findViewById searches under.
    cachedView = (View) getRootView();
  }

  @Override
  public void cancel() {
    ((LottieAnimationView) findViewById(ViewIds.animationView)).playAnimation();
  }

  @Override
  public void showError(ConnectionError connectionError) {
    // A null error means no toast; the rest of applyChanges still runs.
    if (connectionError == null) return;
    Context context = getRootView().getContext();
    Resources resources = getRootView().getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
    // The message text comes from ConnectionErrorFormatter using the view's resources, so it
    // follows the view's current locale and configuration.
    Toast.makeText(context, ConnectionErrorFormatter.INSTANCE.format(connectionError, resources), Toast.LENGTH_LONG).show();
  }

  /**
   * A cached entry is returned directly; otherwise the search runs under cachedView and only
   * non-null results are cached, so an id that is absent is searched for again on every call.
   */
  public View findViewById(int id) {
    View rootView;
    Map<Integer, View> cache = viewCache;
    View view = (View) cache.get(id);
    if (view == null) {
      rootView = getCachedView();
      if (rootView != null) {
        view = rootView.findViewById(id);
        if (view != null) {
          cache.put(id, view);
        }
      } else {
        view = null;
      }
    }
    return view;
  }

  @Override
  public void playAnimation(Function0<Unit> finished) {
    Intrinsics.checkNotNullParameter(finished, "finished");
    ((LottieAnimationView) findViewById(ViewIds.animationView)).addAnimatorListener(new AnimationEndListener(finished));
  }

  @Override
  public View getRootView() {
    return this.rootView;
  }

  public View getCachedView() {
    return this.cachedView;
  }

  public ConnectionError connectionError;
  public Function0<Unit> onAction;

  @Override
  public View getView() {
    return this.rootView;
  }

  @Override
  public void setConnectionError(ConnectionError connectionError) {
    this.connectionError = connectionError;
  }

  @Override
  public void setOnAction(Function0<Unit> onAction) {
    this.onAction = onAction;
  }

  @Override
  public void applyChanges() {
    // Order matters: the end listener is added before playback starts, so the callback is in place
    // before the animation can finish.
    showError(connectionError);
    // With no action set, applyChanges only shows any error and starts playback.
    if (onAction != null) {
      playAnimation(onAction);
    }
    cancel();
  }
}
