/*
 * Presents the coach profile screen. onStart subscribes to the provider's view-model stream and to
 * seven event streams of the view, each picked by a shared selector object passed to
 * whenAvailable. View models are pushed to the view on the main thread, each click goes to the
 * matching CoachProfileListener callback, and a refresh calls refresh on the provider. As a
 * SceneViewFactory2, it also builds the view holder from the coach_profile layout and leaves
 * matching and holder creation to SceneHelpers.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Pair;

public final class CoachProfileDelegate extends BasePresenter<CoachProfileContract> implements SceneViewFactory2 {
    public final CoachProfileViewModelProvider viewModelProvider;
    public final CoachProfileListener listener;

    /**
     * Callbacks that receive the clicks forwarded by the subscriptions made in onStart.
     */
    public interface CoachProfileListener {
        void onUpClicked();

        void onExternalServiceClicked(SocialLink socialLink);

        void onDrawableClicked(Drawable drawable);

        void onCompletedTrainingProgramClicked(CompletedProgram completedProgram);

        void onOpenTrainingProgramClicked(TrainingProgram2 trainingProgram);

        void onCoachSelectedClicked(CoachProfile coachProfile);
    }

    /**
     * selectListener goes to BasePresenter; the provider and the listener must not be null.
     */
    public CoachProfileDelegate(CoachProfileViewModelProvider coachProfileViewModelProvider, CoachProfileListener listener2, OptionSelectListener selectListener) {
        super(selectListener);
        Intrinsics.checkNotNullParameter(coachProfileViewModelProvider, "coachProfileViewModelProvider");
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.viewModelProvider = coachProfileViewModelProvider;
        this.listener = listener2;
    }

    /**
     * Every subscription is added to the base disposables, so all of them end together when the
     * presenter stops. The base onStart must run first.
     */
    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        // The provider stream emits pairs of a view-model list and the view, and observeOn moves
        // showViewModels onto the Android main thread.
        Disposable observe = bind(this.viewModelProvider.getViewModels()).observeOn(AndroidSchedulers.mainThread()).subscribe(coachProfileViewModels -> showViewModels(coachProfileViewModels));
        Intrinsics.checkNotNullExpressionValue(observe, "coachProfileViewModelPro\u2026 viewModels\n            }");
        DisposableKt.plusAssign(disposables, observe);
        CompositeDisposable disposables2 = getDisposables();
        // Each whenAvailable call takes the current view and a selector object that picks one
        // stream from it. The up click is forwarded with no payload.
        Disposable subscribe = whenAvailable(getView(), UpClicksProperty.INSTANCE).subscribe(voidResult -> handleUpClick(this, voidResult));
        Intrinsics.checkNotNullExpressionValue(subscribe, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");
        DisposableKt.plusAssign(disposables2, subscribe);
        CompositeDisposable disposables3 = getDisposables();
        Disposable subscribe2 = whenAvailable(getView(), ExternalServiceClicksProperty.INSTANCE).subscribe(it -> handleExternalServiceClick(this, it));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "view.whenAvailable { it.\u2026ernalServiceClicked(it) }");
        DisposableKt.plusAssign(disposables3, subscribe2);
        CompositeDisposable disposables4 = getDisposables();
        // The drawable comes from the view's enlarge-profile clicks, as chosen by
        // DrawableProperty.
        Disposable subscribe3 = whenAvailable(getView(), DrawableProperty.INSTANCE).subscribe(drawable -> handleDrawableClick(this, drawable));
        Intrinsics.checkNotNullExpressionValue(subscribe3, "view.whenAvailable { it.\u2026e(drawable)\n            }");
        DisposableKt.plusAssign(disposables4, subscribe3);
        CompositeDisposable disposables5 = getDisposables();
        Disposable subscribe4 = whenAvailable(getView(), CoachSelectedProperty.INSTANCE).subscribe(it -> handleCoachClick(this, it));
        Intrinsics.checkNotNullExpressionValue(subscribe4, "view.whenAvailable { it.\u2026ner.onCoachSelected(it) }");
        DisposableKt.plusAssign(disposables5, subscribe4);
        CompositeDisposable disposables6 = getDisposables();
        Disposable subscribe5 = whenAvailable(getView(), OpenTrainingProgramProperty.INSTANCE).subscribe(it -> handleTrainingProgramClick(this, it));
        Intrinsics.checkNotNullExpressionValue(subscribe5, "view.whenAvailable { it.\u2026OpenTrainingProgram(it) }");
        DisposableKt.plusAssign(disposables6, subscribe5);
        CompositeDisposable disposables7 = getDisposables();
        // CompletedTrainingProgramProperty selects the view's enrollment clicks, and these reach
        // onCompletedTrainingProgramClicked.
        Disposable subscribe6 = whenAvailable(getView(), CompletedTrainingProgramProperty.INSTANCE).subscribe(it -> handleCompletedProgramClick(this, it));
        Intrinsics.checkNotNullExpressionValue(subscribe6, "view.whenAvailable { it.\u2026lledTrainingProgram(it) }");
        DisposableKt.plusAssign(disposables7, subscribe6);
        CompositeDisposable disposables8 = getDisposables();
        // Refreshes go to the provider, not to the listener.
        Disposable subscribe7 = whenAvailable(getView(), RefreshesProperty.INSTANCE).subscribe(voidResult -> handleRefresh(this, voidResult));
        Intrinsics.checkNotNullExpressionValue(subscribe7, "view.whenAvailable { it.\u2026ModelProvider.refresh() }");
        DisposableKt.plusAssign(disposables8, subscribe7);
    }

    /**
     * The pair's second value is the view, which may be null; in that case the list is dropped
     * instead of shown.
     */
    public static final void showViewModels(Pair coachProfileViewModels) {
        List viewModels = (List) coachProfileViewModels.getFirst();
        CoachProfileContract view = (CoachProfileContract) coachProfileViewModels.getSecond();
        if (view != null) {
            view.setViewModels(viewModels);
        }
    }

    /**
     * This handler and those below take the presenter as an argument and call one listener method
     * each. Apart from this one, each first checks that the emitted value is not null.
     */
    public static final void handleUpClick(CoachProfileDelegate this$0, Unit voidResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onUpClicked();
    }

    public static final void handleExternalServiceClick(CoachProfileDelegate this$0, SocialLink it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoachProfileListener coachProfileListener = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        coachProfileListener.onExternalServiceClicked(it);
    }

    public static final void handleDrawableClick(CoachProfileDelegate this$0, Drawable drawable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoachProfileListener coachProfileListener = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
        coachProfileListener.onDrawableClicked(drawable);
    }

    public static final void handleCoachClick(CoachProfileDelegate this$0, CoachProfile it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoachProfileListener coachProfileListener = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        coachProfileListener.onCoachSelectedClicked(it);
    }

    public static final void handleTrainingProgramClick(CoachProfileDelegate this$0, TrainingProgram2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoachProfileListener coachProfileListener = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        coachProfileListener.onOpenTrainingProgramClicked(it);
    }

    public static final void handleCompletedProgramClick(CoachProfileDelegate this$0, CompletedProgram it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoachProfileListener coachProfileListener = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        coachProfileListener.onCompletedTrainingProgramClicked(it);
    }

    public static final void handleRefresh(CoachProfileDelegate this$0, Unit voidResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModelProvider.refresh();
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates coach_profile against parent, passing false, and wraps the result in a
        // CoachProfileViewHolder.
        ViewHolder2 vh = new CoachProfileViewHolder((ViewGroup) ViewInflaterKt.inflate(parent, R.layout.coach_profile, false));
        return vh;
    }

    /**
     * Matching and holder creation are left to the default helpers of SceneViewFactory2.
     */
    @Override
    public boolean matches(ViewPresenter<?> presenter) {
        return SceneViewFactory2.SceneHelpers.matches(this, presenter);
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> pres, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, pres, parent);
    }
}
