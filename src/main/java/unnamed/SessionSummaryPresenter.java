/*
 * Presenter for the post-session summary screen. On start it feeds the view the session result,
 * the user's body weight and the enabled features, and turns done and dismiss clicks into saving
 * or discarding the session. Every subscription is added to the presenter's composite disposables.
 * The value handlers receive a pair of value and view from bind and skip the update when the view
 * is null; the click handlers notify the listener only after the save or discard has run.
 */
package unnamed;

import pelsanor.connect.Difficulty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import kotlin.Pair;

public final class SessionSummaryPresenter extends BasePresenter<SessionResultView> {
  /**
   * Source of the session result flow that is shown on start.
   */
  public final FlowProvider sessionResultProvider;
  public final TrackingPreferencesSaver trackingPreferencesSaver;
  public final UserWeightProvider userWeightProvider;
  public final EnabledFeaturesProvider enabledFeaturesProvider;
  public final SessionResultsDiscarder sessionResultsDiscarder;

  public final SessionSummaryPresenter.Listener listener;

  /**
   * Done clicks carry the note, weight and intensity to save; dismiss clicks carry no data.
   */
  public final Observable<SessionResultData> doneClicks;
  public final Observable<Unit> dismissClicks;

  public SessionSummaryPresenter(FlowProvider sessionResultProvider, TrackingPreferencesSaver trackingPreferencesSaver,
      UserWeightProvider userWeightProvider, EnabledFeaturesProvider enabledFeaturesProvider,
      SessionResultsDiscarder sessionResultsDiscarder, SessionSummaryPresenter.Listener listener) {
    super(null);
    Intrinsics.checkNotNullParameter(sessionResultProvider, "sessionResultProvider");
    Intrinsics.checkNotNullParameter(trackingPreferencesSaver, "trackingPreferencesSaver");
    Intrinsics.checkNotNullParameter(userWeightProvider, "userWeightProvider");
    Intrinsics.checkNotNullParameter(enabledFeaturesProvider, "enabledFeaturesProvider");
    Intrinsics.checkNotNullParameter(sessionResultsDiscarder, "sessionResultsDiscarder");
    Intrinsics.checkNotNullParameter(listener, "listener");

    this.sessionResultProvider = sessionResultProvider;
    this.trackingPreferencesSaver = trackingPreferencesSaver;
    this.userWeightProvider = userWeightProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.sessionResultsDiscarder = sessionResultsDiscarder;
    this.listener = listener;

    // Built once from the current view, and only subscribed in onStart, so every subscription
    // lands in the presenter's disposables.
    doneClicks = whenAvailable(getView(), DoneClicksSelector.INSTANCE);
    dismissClicks = whenAvailable(getView(), DismissClicksSelector.INSTANCE);
  }

  @Override public void onStart() {
    super.onStart();
    CompositeDisposable sessionResultDisposables = getDisposables();
    // This flow moves to the main thread before bind, while the weight and feature streams switch
    // after bind; in each case the handlers touch the view on the main thread.
    Observable<SessionResult> paramSessionResultProvider = sessionResultProvider.getFlow()
        .observeOn(AndroidSchedulers
            .mainThread()).toObservable();
    Intrinsics.checkNotNullExpressionValue(paramSessionResultProvider, "sessionResultProvider.se…          .toObservable()");
    Disposable d1 = bind(paramSessionResultProvider).subscribe(SessionSummaryPresenter::onSessionResultChanged);
    Intrinsics.checkNotNullExpressionValue(d1, "sessionResultProvider.se…ssionResult\n            }");
    DisposableKt.plusAssign(sessionResultDisposables, d1);

    CompositeDisposable paramUserWeightProvider = getDisposables();
    // The weight source is turned into an Observable so it can pass through bind like the other
    // streams.
    Observable<BodyWeight> userWeights = userWeightProvider.getWeight().toObservable();
    Intrinsics.checkNotNullExpressionValue(userWeights, "userWeightProvider.weigh…          .toObservable()");
    Disposable r = bind(userWeights).observeOn(AndroidSchedulers.mainThread()).subscribe((SessionSummaryPresenter::onUserWeightChanged  ));
    Intrinsics.checkNotNullExpressionValue(r, "userWeightProvider.weigh…ht = weight\n            }");
    DisposableKt.plusAssign(paramUserWeightProvider, r);
    CompositeDisposable paramJm1emabledFeaturesProvider = getDisposables();
    Disposable featuresSubscription = bind(enabledFeaturesProvider.getEnabledFeatures()).observeOn(AndroidSchedulers.mainThread()).subscribe((SessionSummaryPresenter::onEnabledFeaturesChanged));
    Intrinsics.checkNotNullExpressionValue(featuresSubscription, "enabledFeaturesProvider\n…edFeatures)\n            }");
    DisposableKt.plusAssign(paramJm1emabledFeaturesProvider, featuresSubscription);
    CompositeDisposable doneDisposables = getDisposables();
    Disposable paramTrackingPreferencesSaver = doneClicks.subscribe(data -> onDoneClicked(this, data));
    Intrinsics.checkNotNullExpressionValue(paramTrackingPreferencesSaver, "doneClicks.subscribe { (…onDoneClicked()\n        }");
    DisposableKt.plusAssign(doneDisposables, paramTrackingPreferencesSaver);
    CompositeDisposable dismissDisposables = getDisposables();
    Disposable paramDiscarder = dismissClicks.subscribe(click -> onDismissClicked(this, click));
    Intrinsics.checkNotNullExpressionValue(paramDiscarder, "dismissClicks.subscribe …    onDismiss()\n        }");
    DisposableKt.plusAssign(dismissDisposables, paramDiscarder);
  }

  @Override public void bindView(SessionResultView v) {
    Intrinsics.checkNotNullParameter(v, "v");
    // Adds nothing beyond the base binding; view updates arrive through the streams set up in
    // onStart.
    super.bindView(v);
  }

  /**
   * Discards before notifying, so the session is already dropped when onDismissed runs.
   */
  public final void discardAndDismiss() {
    sessionResultsDiscarder.discard();
    listener.onDismissed();
  }

  /**
   * component2 is the view at emission time; when it is null, no view is bound and the result is
   * dropped, not kept for later.
   */
  public static final void onSessionResultChanged(Pair<SessionResult, ? extends SessionResultView> pair) {
    SessionResult sessionResult = pair.component1();
    SessionResultView view = pair.component2();
    if (view != null) {
      view.setSessionResult(sessionResult);
    }
  }

  /**
   * Same null-view rule as onSessionResultChanged, applied to the weight.
   */
  public static final void onUserWeightChanged(Pair<BodyWeight, ? extends SessionResultView> pair) {
    BodyWeight weight = pair.component1();
    SessionResultView view = pair.component2();
    if (view != null) {
      view.setUserWeight(weight);
    }
  }

  public static final void onEnabledFeaturesChanged(Pair<TrackingPreferences, ? extends SessionResultView> pair) {
    TrackingPreferences  config = pair.component1();
    SessionResultView view = pair.component2();
    if (view != null) {
      view.setSessionConfig(config);
    }
  }

  public static final void onDoneClicked(SessionSummaryPresenter  presenter, SessionResultData sessionResultData) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");

    // The note is wrapped and saved on each done click whatever its content; weight and intensity
    // are saved only when non-null.
    String str = sessionResultData.getNote();
    BodyWeight weight = sessionResultData.getWeight();
    Difficulty intensity = sessionResultData.getIntensity();
    presenter.trackingPreferencesSaver.saveNote(new WorkoutNote(str));
    if (weight != null) {
      presenter.trackingPreferencesSaver.saveWeight(weight);
    }

    if (intensity != null) {
      presenter.trackingPreferencesSaver.saveIntensity(intensity);
    }
    // onSaved runs only after every save call has returned.
    presenter.listener.onSaved();
  }

  /**
   * The click value is ignored; all the work is done in discardAndDismiss.
   */
  public static final void onDismissClicked(SessionSummaryPresenter  presenter, Unit click) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    presenter.discardAndDismiss();
  }

  /**
   * Callbacks to the owner of the screen: onDismissed after a discard and onSaved after a save.
   */
  public interface Listener {
    void onDismissed();

    void onSaved();
  }
}
