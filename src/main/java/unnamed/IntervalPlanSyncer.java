package unnamed;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Makes the screen of one saved interval plan. Deleting the plan removes it locally and, where it
 * was uploaded, from the server; once the delete is done the plans list is loaded again. Without an
 * account no server is asked.
 */
public final class IntervalPlanSyncer implements IntervalPresetNavigatorFactory, LocalAndRemoteIntervalPresetDeleter.PresetDeletedListener {
    public final UserId account;
    public final Database2<TrainingDatabase> database;
    public final AppServices webServiceFactory;
    private volatile IntervalPresetsSource plansList;

    public IntervalPlanSyncer(UserId account, Database2<TrainingDatabase> database, AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.account = account;
        this.database = database;
        this.webServiceFactory = webServiceFactory;
    }

    /** Makes the plans list with the given factory and keeps the list shown last, to reload it after a delete. */
    public IntervalPlansNavigatorFactory reloadingAfterDelete(IntervalPlansNavigatorFactory plansNavigatorFactory) {
        return listener -> {
            IntervalPlanViewNavigator navigator = plansNavigatorFactory.createSession(listener);
            this.plansList = navigator.presetsSource;
            return navigator;
        };
    }

    @Override
    public IntervalPresetController create(IntervalPresetViewModel preset, IntervalPresetController.Listener listener) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The preset screen closes as soon as the delete starts, so the delete runs in a scope of its own.
        return new IntervalPresetController(preset, new LocalAndRemoteIntervalPresetDeleter(
                DatabaseQueries.trainingPlansQueries(this.database),
                getIntervalTrainingService(),
                this,
                Schedulers.io(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault())
        ), listener);
    }

    @Override
    public void onPresetDeleted() {
        IntervalPresetsSource plans = this.plansList;
        if (plans != null) {
            plans.refresh();
        }
    }

    /** The account's web service; with no account every server delete fails as unauthorised. */
    public final IntervalTrainingService getIntervalTrainingService() {
        if (this.account == null) {
            return new IntervalTrainingService() {
                @Override
                public Object fetchIntervalTraining(String id, Continuation<? super Result4<Unit>> continuation) {
                    return new Result4.Failure(new HttpError.RequestErrorKind.Unauthorized(null));
                }
            };
        }
        return this.webServiceFactory.sessionFor(this.account).getAccountServices().getPrograms();
    }
}
