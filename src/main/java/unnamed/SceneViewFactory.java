/*
 * Maps each scene presenter type to a session view, a mode indicator and a mode color. The four
 * live scene types each inflate their own session view and wrap it in a matching wrapper. The
 * three promo types all inflate a PromoSessionView from one of three layouts and share
 * PromoSessionWrapper. Each promo type reuses its live counterpart's indicator and color:
 * PromoPerformanceScene matches performance, PremiumCheckoutPresenter matches fitness and
 * PromoFocusScene matches focus. Unknown scenes throw IllegalStateException in the view and color
 * lookups but yield null for the indicator.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import pelsanor.connect.session.focus.FocusSessionView;
import pelsanor.connect.sessions.modes.defaultmode.DefaultSessionView;
import pelsanor.connect.sessions.modes.fitness.FitnessSessionView;
import pelsanor.connect.sessions.modes.performance.PerformanceSessionView;
import pelsanor.connect.sessions.modes.promo.PromoSessionView;
import pelsanor.connect.sessions.premiumsession.navigation.normal.internal.modeindicator.IndicatorMode;
import kotlin.jvm.internal.Intrinsics;

public final class SceneViewFactory implements PremiumModeViewFactory {

  /**
   * Only getModeColor reads this field, for its Context. createViewController inflates into the
   * parent passed as its argument instead.
   */
  public final ViewGroup parent;

  public SceneViewFactory(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    this.parent = parent;
  }

  @Override
  public ViewHolder2 createViewController(ViewPresenter<?> scene,
      ViewGroup parent) {
    Intrinsics.checkNotNullParameter(scene, "scene");
    Intrinsics.checkNotNullParameter(parent, "parent");

    // The checks run in order and the first matching type wins. A scene that is an instance of
    // several of these types therefore gets the earliest branch.
    if (scene instanceof SessionScene) {
      return createDefaultSessionView(parent);
    }

    if (scene instanceof PerformanceScene) {
      return createPerformanceSessionView(parent);
    }

    if (scene instanceof FitnessScene) {
      return createFitnessSessionView(parent);
    }

    if (scene instanceof MetronomeSessionPresenter) {
      return createFocusSessionView(parent);
    }

    // Only promo scenes reach this point. Their branches differ only in the layout id, and
    // everything after inflation is shared.
    int layoutId;
    if (scene instanceof PromoPerformanceScene) {
      layoutId = R.layout.promo_performance;
    } else if (scene instanceof PremiumCheckoutPresenter) {
      layoutId = R.layout.promo_fitness;
    } else if (scene instanceof PromoFocusScene) {
      layoutId = R.layout.promo_focus;
    } else {
      throw new IllegalStateException(Intrinsics.stringPlus("Unknown scene: ", scene).toString());
    }

    // The false argument is attachToParent, matching every other inflation in this class.
    PromoSessionView sessionView = ViewInflaterKt.inflate(parent, layoutId, false);
    return createPromoSessionController(sessionView);
  }

  @Override
  public IndicatorMode getModeIndicator(ViewPresenter<? extends SceneState> scene) {
    Intrinsics.checkNotNullParameter(scene, "scene");

    if (scene instanceof SessionScene) {
      return IndicatorMode.DefaultMode;
    }

    if (scene instanceof PerformanceScene) {
      return IndicatorMode.PerformanceMode;
    }

    if (scene instanceof FitnessScene) {
      return IndicatorMode.FitnessMode;
    }

    if (scene instanceof MetronomeSessionPresenter) {
      return IndicatorMode.FocusMode;
    }

    if (scene instanceof PromoPerformanceScene) {
      return IndicatorMode.PerformanceMode;
    }

    if (scene instanceof PremiumCheckoutPresenter) {
      return IndicatorMode.FitnessMode;
    }

    if (scene instanceof PromoFocusScene) {
      return IndicatorMode.FocusMode;
    }

    // Unlike the view and color lookups, an unknown scene yields null here rather than an
    // exception, so callers must handle a missing indicator.
    return null;
  }

  @Override
  public int getModeColor(ViewPresenter<? extends SceneState> scene) {
    Intrinsics.checkNotNullParameter(scene, "scene");

    int colorId;
    Context cxt;

    if (scene instanceof SessionScene) {
      cxt = parent.getContext();
      colorId = R.color.default_mode;
    } else if (scene instanceof PerformanceScene) {
      cxt = parent.getContext();
      colorId = R.color.performance_mode;
    } else if (scene instanceof FitnessScene) {
      cxt = parent.getContext();
      colorId = R.color.fitness_mode;
    } else if (scene instanceof MetronomeSessionPresenter) {
      cxt = parent.getContext();
      colorId = R.color.focus_mode;
    } else if (scene instanceof PromoPerformanceScene) {
      cxt = parent.getContext();
      colorId = R.color.performance_mode;
    } else if (scene instanceof PremiumCheckoutPresenter) {
      cxt = parent.getContext();
      colorId = R.color.fitness_mode;
    } else if (scene instanceof PromoFocusScene) {
      cxt = parent.getContext();
      colorId = R.color.focus_mode;
    } else {
      throw new IllegalStateException(Intrinsics.stringPlus("Unknown scene: ", scene).toString());
    }

    // The color resource id is resolved through the parent's Context into a packed ARGB int.
    return cxt.getColor(colorId);
  }

  /**
   * Each live-mode builder inflates its own layout with attachToParent false and wraps the result
   * in that mode's wrapper.
   */
  public final ViewHolder2 createDefaultSessionView(ViewGroup parent) {
    DefaultSessionView sessionView = ViewInflaterKt.inflate(parent, R.layout.default_session, false /* = attachToParent */);
    return new DefaultSessionWrapper(sessionView);
  }

  public final ViewHolder2 createPerformanceSessionView(ViewGroup parent) {
    PerformanceSessionView sessionView = ViewInflaterKt.inflate(parent, R.layout.performance_session, false /* = attachToParent */);
    return new PerformanceSessionWrapper(sessionView);
  }

  public final ViewHolder2 createFitnessSessionView(ViewGroup parent) {
    FitnessSessionView sessionView = ViewInflaterKt.inflate(parent, R.layout.fitness_session, false /* = attachToParent */);
    return new FitnessSessionWrapper(sessionView);
  }

  public final ViewHolder2 createFocusSessionView(ViewGroup parent) {
    FocusSessionView sessionView = ViewInflaterKt.inflate(parent, R.layout.focus_session, false /* = attachToParent */);
    return new FocusSessionWrapper(sessionView);
  }

  /**
   * Takes a view that is already inflated, because the caller has chosen which promo layout to
   * use.
   */
  public final ViewHolder2 createPromoSessionController(PromoSessionView sessionView) {
    return new PromoSessionWrapper(sessionView);
  }
}
