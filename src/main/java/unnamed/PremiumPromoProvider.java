/*
 * Provides the premium promotion as an optional feature notification. If the promotion was
 * dismissed, it emits one empty option. Otherwise it maps the repository's premium status to the
 * promotion value, which is shown only when the status allows it and the permission check is not
 * granted. The same filter instance serves as both the dismissal key and the emitted value. A
 * factory builds the repository from a user id and workout-counter queries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import arrow.core.Option;

public final class PremiumPromoProvider implements FeatureNotificationProvider {
    public final PremiumPromoChecker promoRepository;
    public final ListenerRegistry3 dismissalsProvider;
    public final SinceDateFilter shownOption;

    public PremiumPromoProvider(PremiumPromoChecker sqlPremiumPromoRepository, ListenerRegistry3 dismissalsProvider) {
        Intrinsics.checkNotNullParameter(sqlPremiumPromoRepository, "sqlPremiumPromoRepository");
        Intrinsics.checkNotNullParameter(dismissalsProvider, "dismissalsProvider");
        this.promoRepository = sqlPremiumPromoRepository;
        this.dismissalsProvider = dismissalsProvider;
        this.shownOption = new SinceDateFilter();
    }

    public static final Option mapToPromoOption(PremiumPromoProvider this$0, Boolean mayBeShown) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mayBeShown, "mayBeShown");
        // Emits the filter only for a true status with the permission not granted; a granted
        // permission or a false status both give an empty option.
        return mayBeShown.booleanValue() && !Permissions.INSTANCE.isGranted()
                ? Option.Companion.just(this$0.shownOption)
                : Option.Companion.empty();
    }

    @Override
    public Observable<Option<AbstractWorkoutData>> notification() {
        Observable observable;
        String expression;
        // Dismissal is checked once per notification call, not on each emission from the repository.
        if (this.dismissalsProvider.isDismissed(this.shownOption)) {
            observable = Observable.just(Option.Companion.empty());
            expression = "just(Option.empty())";
        } else {
            PremiumPromoProvider self = this;
            observable = this.promoRepository.getPremiumStatus()
                    .map(mayBeShown -> mapToPromoOption(self, mayBeShown))
                    .toObservable();
            // Only the message used if the observable is null; it does not affect the stream.
            expression = "sqlPremiumPromoRepositor\u2026          .toObservable()";
        }
        Intrinsics.checkNotNullExpressionValue(observable, expression);
        return observable;
    }

    public static final class Factory {
        public final UserId database;

        public final Database2<WorkoutCounterQueries> workoutCounterQueries;

        public Factory(UserId database, Database2<WorkoutCounterQueries> workoutCounterQueries) {
            Intrinsics.checkNotNullParameter(workoutCounterQueries,
                    "workoutCounterQueries");
            this.database = database;
            this.workoutCounterQueries = workoutCounterQueries;
        }

        public final PremiumPromoProvider create(ListenerRegistry3 dismissalsProvider) {
            Intrinsics.checkNotNullParameter(dismissalsProvider, "dismissalsProvider");
            // Each call makes a new repository from the stored id and queries, so providers built
            // here never share one.
            return new PremiumPromoProvider(new PremiumPromoChecker(this.database, this.workoutCounterQueries), dismissalsProvider);
        }
    }
}
