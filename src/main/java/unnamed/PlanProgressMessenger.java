package unnamed;

import java.util.stream.StreamSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import arrow.core.Option;
import arrow.core.OptionKt;

/**
 * Turns a stream of rower progress samples into a stream of optional messages taken from a
 * training plan. observeMessages maps each sample through findMessage, which scans the plan's
 * events for message events in the sample's part whose anchor condition holds and keeps the last
 * of them. The text is wrapped in an Option, and consecutive repeats are dropped. A StartOffset
 * anchor matches once the elapsed time reaches its offset. An EndOffset anchor matches once the
 * time left in a timed part falls to the offset or below.
 */
public final class PlanProgressMessenger {
    public final TrainingPlan2 trainingPlan;
    public final PartProgressProvider messagesPartProgressProvider;

    public PlanProgressMessenger(
        final TrainingPlan2 trainingPlan,
        final PartProgressProvider messagesPartProgressProvider
    ) {
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        Intrinsics.checkNotNullParameter(messagesPartProgressProvider, "messagesPartProgressProvider");

        this.trainingPlan = trainingPlan;
        this.messagesPartProgressProvider = messagesPartProgressProvider;
    }

    /**
     * The messenger keeps no state between samples; each mapped value depends only on the plan and
     * the current sample.
     */
    public final Observable<Option<String>> observeMessages() {
        final PlanProgressMessenger messenger = this;

        final Observable<RowerSample> partProgress =
            this.messagesPartProgressProvider.observePartProgress();

        final Observable<Option<String>> messages =
            partProgress.map(progress -> mapProgress(messenger, progress));

        // distinctUntilChanged suppresses consecutive equal Options, so a message is emitted once
        // when it starts to apply and again only after the result changes, for example from Some
        // to None and back.
        return messages.distinctUntilChanged();
    }

    public static final Option<String> mapProgress(
        final PlanProgressMessenger messenger,
        final RowerSample progress
    ) {
        Intrinsics.checkNotNullParameter(messenger, "this$0");
        Intrinsics.checkNotNullParameter(progress, "progress");
        // findMessage returns null when no event matches, and that null becomes an empty Option.
        final String message = messenger.findMessage(progress);
        return OptionKt.toOption(message);
    }

    public final boolean matchesDistanceGoal(
        final RowerSample sample,
        final Distance goal
    ) {
        // For a distance part, the remainder is the target distance less the sample's value; e.g.
        // a 2000 m target with a value of 1700 m leaves 300 m, which meets a 500 m goal.
        if (sample instanceof DistanceProgress) {
            final double remainingMeters =
                Distance.toMeters(
                    Distance.minus(
                        ((DistanceProgress)sample).getTargetDistance().getValue(),
                        sample.getValue().getValue()
                    )
                );

            return (remainingMeters <= goal.getMeters());
        } else if (sample instanceof ElapsedProgress) {
            return false;
        } else if (sample instanceof RestProgress) {
            return false;
        } else if (sample instanceof NoPartProgress) {
            return false;
        } else if (sample instanceof OffErgProgress) {
            return false;
        }

        // Reached only by a RowerSample subtype that none of the branches above lists.
        throw new NoWhenBranchMatchedException();
    }

    public final boolean matchesDurationGoal(
        final RowerSample sample,
        final Distance goal
    ) {
        // Matches when the sample's value in metres has reached the goal distance, whatever kind
        // of part the sample belongs to.
        final double meters = Distance.toMeters(sample.getValue().getValue());
        return (meters >= goal.getMeters());
    }


    public final boolean matchesPaceGoal(
        final RowerSample sample,
        final AnchorPoint.EndOffset goal
    ) {
        // Only elapsed, rest and off-erg parts can match, using time left = target duration minus
        // the sample's source duration; e.g. a 10-minute target with 9 min 30 s done leaves 30000
        // ms, which meets a 60 s offset.
        if (sample instanceof DistanceProgress) {
            return false;
        } else if (sample instanceof ElapsedProgress) {
            return (timeLeft(
                        ((ElapsedProgress)sample).getTargetDuration(),
                        sample.getSource()
                    ).getMilliseconds()
                <= goal.getOffset().toMillis());
        } else if (sample instanceof RestProgress) {
            return (timeLeft(
                        ((RestProgress)sample).getTargetDuration(),
                        sample.getSource()
                    ).getMilliseconds()
                <= goal.getOffset().toMillis());
        } else if (sample instanceof NoPartProgress) {
            return false;
        } else if (sample instanceof OffErgProgress) {
            return (timeLeft(
                        ((OffErgProgress)sample).getTargetDuration(),
                        sample.getSource()
                    ).getMilliseconds()
                <= goal.getOffset().toMillis());
        }

        // Reached only by a RowerSample subtype that none of the branches above lists.
        throw new NoWhenBranchMatchedException();
    }

    /** The time left in a part: its target duration less the time rowed. */
    public static Duration2 timeLeft(final Duration2 targetDuration, final Duration2 elapsed) {
        return targetDuration.minus(elapsed);
    }

    public final boolean matchesSpeedGoal(
        final RowerSample sample,
        final AnchorPoint.StartOffset goal
    ) {
        // Matches once the time rowed in the part in milliseconds is at least the offset.
        return (sample.getSource().getMilliseconds() >= goal.getOffset().toMillis());
    }

    /**
     * Picks the check that fits the event's goal subtype. A subtype not listed here throws
     * NoWhenBranchMatchedException.
     */
    public final boolean matchesCondition(
        final AnchoredEvent event,
        final RowerSample sample
    ) {
        final AnchorPoint goal =
            event.getAnchorPoint();

        if (goal instanceof AnchorPoint.StartOffset) {
            return matchesSpeedGoal(
                sample,
                (AnchorPoint.StartOffset)goal
            );
        } else if (goal instanceof AnchorPoint.EndOffset) {
            return matchesPaceGoal(
                sample,
                (AnchorPoint.EndOffset)goal
            );
        }

        throw new NoWhenBranchMatchedException();
    }

    // Picks the last message event of the sample's part whose anchor condition is met.
    public final String findMessage(final RowerSample sample) {
        // The plan's events are read again for every sample, so each sample scans the whole event
        // list.
        final Iterable<AnchoredEvent> events =
            this.trainingPlan.getEvents();

        // Keeps events in the sample's part (getCount), then message events, then those whose
        // condition holds; reduce keeps the last survivor in plan order, e.g. with messages
        // anchored 60 s and 30 s before the end and 20 s left, both match and the one listed later
        // wins.
        final AnchoredEvent.MessageEvent message =
            StreamSupport.stream(events.spliterator(), false)
                .filter(
                    (event -> event.getPartNumber() == sample.getCount())
                )
                .filter(
                    (event -> event instanceof AnchoredEvent.MessageEvent)
                )
                .map(
                    (event -> (AnchoredEvent.MessageEvent)event)
                )
                .filter(
                    (event -> matchesCondition(event, sample))
                )
                .reduce(
                    ((previous, next) -> next)
                )
                .orElse(null);

        return (message != null)
            ? message.getMessage()
            : null;
    }
}
