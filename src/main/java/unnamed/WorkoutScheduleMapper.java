/*
 * Turns a training-program enrollment and its loaded data into a flat list of MarkerBase display
 * items. buildPlanItems unwraps three Result4 values in turn (the enrollment, then the elements,
 * then the upcoming element), and the first Failure becomes a one-item list holding a
 * FailureElement. When all three loaded, a completed enrollment gets a summary layout from
 * buildEnrollmentItems and any other enrollment gets buildUnplannedItems with its weekly schedule.
 * Both layouts end with buildElementItems, which lists executed elements as dated items and then
 * the scheduled ones, whose status depends on the current time. The mapper holds no state and is
 * reached through INSTANCE.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;
import pelsanor.connect.web.api.training.coaches.Coach;
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollmentElement;
import pelsanor.connect.web.api.training.enrollments.UpcomingTrainingProgramEnrollmentElementResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class WorkoutScheduleMapper {
    public static final WorkoutScheduleMapper INSTANCE = new WorkoutScheduleMapper();

    /**
     * Item for an element that was already executed. Each duration is converted from seconds only
     * when present. The status carries the execution time and the matching workout event, which is
     * null when the map has no entry for the element.
     */
    public final TrainingPlanElement buildScheduledItem(
            TrainingProgramEnrollmentElement element,
            WorkoutEvent workoutEvent,
            ZonedDateTime time) {
        Double minDurationSeconds;
        Double maxDurationSeconds;
        return new TrainingPlanElement(
                (minDurationSeconds = element.getMinDurationSeconds()) == null ? null : DurationConverter.fromSeconds(minDurationSeconds),
                (maxDurationSeconds = element.getMaxDurationSeconds()) != null ? DurationConverter.fromSeconds(maxDurationSeconds) : null,
                element.getTitle(),
                new TrainingPlanStatus.Dated(workoutEvent, time));
    }

    /**
     * Completed-program layout, in this order: header, the first coach if the program lists any,
     * description, medal, results header, results, plans header, then the element items.
     */
    public final List<MarkerBase> buildEnrollmentItems(Map<TrainingProgramElementId, ? extends WorkoutEvent> workoutIdForElements, TrainingProgramTotals totals, TrainingProgramEnrollment enrollment, List<TrainingProgramEnrollmentElement> elements, UpcomingTrainingProgramEnrollmentElementResult result) {
        List<MarkerBase> items = new ArrayList<>();
        items.add(new HeaderElement(enrollment.getTrainingProgram().getTitle(), enrollment.getTrainingProgram().getPreviewCover(), null, enrollment.getTrainingProgram().getCoverUrl()));
        Coach firstCoach = CollectionsKt.firstOrNull(enrollment.getTrainingProgram().getCoaches());
        if (firstCoach != null) {
            items.add(new CoachElement(CoachMapper.toCoach(firstCoach)));
        }
        items.add(new DescriptionElement(enrollment.getTrainingProgram().getDescription()));
        items.add(FinishedMedalElement.INSTANCE);
        items.add(FinishedResultsHeaderElement.INSTANCE);
        // The progress counts, for example 7 of 10 elements done, go into the results item as
        // completed and total.
        FinishedResultsElement.CompletedPlans completedPlans = new FinishedResultsElement.CompletedPlans(enrollment.getProgress().getCompletedElementCount(), enrollment.getProgress().getTotalElementCount());
        ZonedDateTime createdAt = enrollment.getCreatedAt();
        ZonedDateTime completedAt = enrollment.getProgress().getCompletedAt();
        // Throws if the enrollment has no completion time; buildPlanItemsForResult calls this
        // method only when completedAt is non-null.
        Intrinsics.checkNotNull(completedAt);
        items.add(new FinishedResultsElement(completedPlans, new FinishedResultsElement.ProgramDuration(createdAt, completedAt), totals.getTotalProgramDuration(), totals.getTotalTravelledDistance()));
        items.add(TrainingPlansHeaderElement.INSTANCE);
        CollectionsKt.addAll(items, buildElementItems(enrollment, elements, result, workoutIdForElements));
        return items;
    }

    /**
     * Asks TrainingScheduler for a time for each element, then builds one item per scheduled
     * element, in the scheduler's order. An element with a time may show a weekday name only if
     * its time is among the times DateCalculator.calculateTimes returns for the current moment.
     */
    public final List<MarkerBase> buildScheduleItems(List<TrainingProgramEnrollmentElement> elements, TrainingProgramEnrollment enrollment, UpcomingTrainingProgramEnrollmentElementResult result) {
        Iterable<TrainingScheduler.ScheduleItem> scheduledElements = TrainingScheduler.INSTANCE.scheduleItems(elements, enrollment);
        DateCalculator dateCalculator = DateCalculator.INSTANCE;
        // The size hint is the real size when the scheduler returns a Collection, and 10
        // otherwise.
        Collection<ZonedDateTime> times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scheduledElements, 10));
        for (TrainingScheduler.ScheduleItem scheduledElement : scheduledElements) {
            times.add(scheduledElement.getZonedDateTime());
        }
        // Example: the times t1, null, t2 become the list t1, t2, which is passed to
        // calculateTimes.
        List<ZonedDateTime> plannedTimes = CollectionsKt.filterNotNull(times);
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        List<ZonedDateTime> effectivePlannedTimes = dateCalculator.calculateTimes(plannedTimes, now);

        // Elements without a time get a status without a date
        ArrayList<MarkerBase> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scheduledElements, 10));
        for (TrainingScheduler.ScheduleItem scheduledElement : scheduledElements) {
            ZonedDateTime time = scheduledElement.getZonedDateTime();
            // contains uses ZonedDateTime equality, so two elements with equal times get the same
            // flag.
            items.add(time == null ? INSTANCE.buildUnscheduledItem(scheduledElement.getTrainingProgramElement(), result) : INSTANCE.buildTimedItem(scheduledElement.getTrainingProgramElement(), result, time, effectivePlannedTimes.contains(time)));
        }
        return items;
    }

    /**
     * Maps the API's part of day one to one onto the display enum. A null value fails in the
     * switch with a NullPointerException, and any other constant throws
     * NoWhenBranchMatchedException.
     */
    public final PartOfDay toDayPeriod(WeeklyScheduleElement.PartOfDay partOfDay) {
        switch (partOfDay) {
            case Morning:
                return PartOfDay.Morning;
            case Afternoon:
                return PartOfDay.Afternoon;
            case Evening:
                return PartOfDay.Evening;
            case Night:
                return PartOfDay.Night;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * With no weekly schedule it returns the shared IdleScene placeholder. Otherwise it builds one
     * ScheduleItem per day from Monday to Sunday, each listing the parts of day of that day's
     * entries in source order. Duplicates are kept, and a day with no entries gets an empty list.
     */
    public final MarkerBase buildWeeklySchedule(TrainingProgramEnrollment enrollment, boolean showAll) {
        Iterable<WeeklyScheduleElement> weeklyScheduleElements = enrollment.getWeeklySchedule();
        if (weeklyScheduleElements == null) {
            return IdleScene.instance;
        }
        DayOfWeek[] daysOfWeek = DayOfWeek.values();
        List<ScheduleItem> weekDayMap = new ArrayList<>(daysOfWeek.length);
        for (DayOfWeek value : daysOfWeek) {
            List<WeeklyScheduleElement> list = new ArrayList<>();
            // The schedule is iterated once per weekday, seven times in all, so it must support
            // repeated iteration.
            for (WeeklyScheduleElement element : weeklyScheduleElements) {
                if (element.getDayOfWeek() == value) {
                    list.add(element);
                }
            }
            List<PartOfDay> elements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (WeeklyScheduleElement element : list) {
                elements.add(INSTANCE.toDayPeriod(element.getPartOfDay()));
            }
            weekDayMap.add(new ScheduleItem(value, elements));
        }
        return new ScheduleElement(weekDayMap, showAll);
    }

    /**
     * The upcoming element is shown as Idle and every other element without a time as Unknown.
     * When there is no upcoming element the comparison is made against null, so only a null
     * elementId would match.
     */
    public final TrainingPlanStatus resolveElementStatus(TrainingProgramElementId elementId, UpcomingTrainingProgramEnrollmentElementResult result) {
        TrainingProgramEnrollmentElement element = result.getElement();
        if (Intrinsics.areEqual(elementId, element == null ? null : element.getElementId())) {
            return TrainingPlanStatus.Idle.INSTANCE;
        }
        return TrainingPlanStatus.DayStatus.Unknown.INSTANCE;
    }

    /**
     * days comes from DateCalculator.daysBetween(time, now) and picks the form of the status. A
     * positive value becomes a count, narrowed to int; zero shows the date; a negative value shows
     * a weekday name or the date. The upcoming element uses DayStatus variants and gets Day both
     * for zero and for negative days; every other element uses DateStatus variants.
     */
    public final TrainingPlanStatus resolveElementStatusAtTime(TrainingProgramElementId elementId, UpcomingTrainingProgramEnrollmentElementResult result, ZonedDateTime time, boolean showWeekday) {
        DateCalculator dateCalculator = DateCalculator.INSTANCE;
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        long days = dateCalculator.daysBetween(time, now);
        Integer daysInFuture;
        if (days > 0L) {
            daysInFuture = (int) days;
        } else {
            daysInFuture = null;
        }
        TrainingProgramEnrollmentElement element = result.getElement();
        if (Intrinsics.areEqual(elementId, element != null ? element.getElementId() : null)) {
            TrainingPlanStatus.DayStatus activeStatus;
            if (daysInFuture != null) {
                activeStatus = new TrainingPlanStatus.DayStatus.Count(daysInFuture);
            } else if ((int) days == 0) {
                activeStatus = new TrainingPlanStatus.DayStatus.Day(time);
            } else {
                LocalDate date = time.toLocalDate();
                Intrinsics.checkNotNullExpressionValue(date, "date.toLocalDate()");
                activeStatus = new TrainingPlanStatus.DayStatus.Day(time);
            }
            return activeStatus;
        }
        TrainingPlanStatus.DateStatus plannedStatus;
        // Example for an element that is not upcoming: days 3 gives Count(3), and days 0 gives
        // Date(time). Days -2 gives Named with the weekday of time when showWeekday is true, and
        // Date(time) otherwise.
        if (daysInFuture != null) {
            plannedStatus = new TrainingPlanStatus.DateStatus.Count(daysInFuture);
        } else if ((int) days == 0) {
            plannedStatus = new TrainingPlanStatus.DateStatus.Date(time);
        } else if (showWeekday) {
            DayOfWeek dayOfWeek = time.getDayOfWeek();
            Intrinsics.checkNotNullExpressionValue(dayOfWeek, "date.dayOfWeek");
            plannedStatus = new TrainingPlanStatus.DateStatus.Named(dayOfWeek);
        } else {
            LocalDate date = time.toLocalDate();
            Intrinsics.checkNotNullExpressionValue(date, "date.toLocalDate()");
            plannedStatus = new TrainingPlanStatus.DateStatus.Date(time);
        }
        return plannedStatus;
    }

    /**
     * Item for an element with no planned time; its status comes from resolveElementStatus.
     */
    public final TrainingPlanElement buildUnscheduledItem(TrainingProgramEnrollmentElement element, UpcomingTrainingProgramEnrollmentElementResult result) {
        Double minDurationSeconds;
        Double maxDurationSeconds;
        return new TrainingPlanElement(
                (minDurationSeconds = element.getMinDurationSeconds()) == null ? null : DurationConverter.fromSeconds(minDurationSeconds),
                (maxDurationSeconds = element.getMaxDurationSeconds()) != null ? DurationConverter.fromSeconds(maxDurationSeconds) : null,
                element.getTitle(),
                resolveElementStatus(element.getElementId(), result));
    }

    /**
     * Item for an element with a planned time; showWeekday is passed through to
     * resolveElementStatusAtTime.
     */
    public final TrainingPlanElement buildTimedItem(TrainingProgramEnrollmentElement element, UpcomingTrainingProgramEnrollmentElementResult result, ZonedDateTime time, boolean showWeekday) {
        Double minDurationSeconds;
        Double maxDurationSeconds;
        return new TrainingPlanElement(
                (minDurationSeconds = element.getMinDurationSeconds()) == null ? null : DurationConverter.fromSeconds(minDurationSeconds), (maxDurationSeconds = element.getMaxDurationSeconds()) != null ? DurationConverter.fromSeconds(maxDurationSeconds) : null, element.getTitle(), resolveElementStatusAtTime(element.getElementId(), result, time, showWeekday));
    }

    /**
     * Sorts the elements by order and pairs each one with its execution time from the enrollment's
     * progress. It emits a dated item for each pair that has a time, then appends the items from
     * buildScheduleItems. The full sorted list, executed elements included, is what goes to
     * buildScheduleItems.
     */
    public final List<MarkerBase> buildElementItems(TrainingProgramEnrollment enrollment, List<TrainingProgramEnrollmentElement> elements, UpcomingTrainingProgramEnrollmentElementResult result, Map<TrainingProgramElementId, ? extends WorkoutEvent> workoutIdForElements) {
        List<MarkerBase> items = new ArrayList<>();
        // sortedWith is stable, so elements with equal order keep their input order.
        List<TrainingProgramEnrollmentElement> sortedElements = CollectionsKt.sortedWith(elements, new ElementComparator<>());
        List<Pair<TrainingProgramEnrollmentElement, ZonedDateTime>> executionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedElements, 10));
        for (TrainingProgramEnrollmentElement element : sortedElements) {
            executionItems.add(new Pair<>(element, WorkoutScheduleMapper.INSTANCE.findExecutionTime(element, enrollment.getProgress().getElementExecutions())));
        }
        List<Pair<TrainingProgramEnrollmentElement, ZonedDateTime>> executedItems = new ArrayList<>();
        Iterator<Pair<TrainingProgramEnrollmentElement, ZonedDateTime>> iterator = executionItems.iterator();
        while (iterator.hasNext()) {
            Pair<TrainingProgramEnrollmentElement, ZonedDateTime> pair = iterator.next();
            if (pair.getSecond() != null) {
                executedItems.add(pair);
            }
        }
        Collection<MarkerBase> scheduledItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(executedItems, 10));
        for (Pair<TrainingProgramEnrollmentElement, ZonedDateTime> pair : executedItems) {
            TrainingProgramEnrollmentElement element = pair.getFirst();
            WorkoutEvent workoutEvent = workoutIdForElements.get(pair.getFirst().getElementId());
            ZonedDateTime executedAt = pair.getSecond();
            // Only pairs with a non-null time were kept above, so this check holds.
            Intrinsics.checkNotNull(executedAt);
            scheduledItems.add(INSTANCE.buildScheduledItem(element, workoutEvent, executedAt));
        }
        CollectionsKt.addAll(items, scheduledItems);
        CollectionsKt.addAll(items, buildScheduleItems(sortedElements, enrollment, result));
        return items;
    }

    /**
     * Summary of the upcoming element: its title plus its training plan, converted together with
     * the element id.
     */
    public final UpcomingTrainingPlanElement buildStatItem(TrainingProgramEnrollmentElement element) {
        return new UpcomingTrainingPlanElement(element.getTitle(), TrainingPlanConverter.INSTANCE.convertPlanWithId(element.getElementId(), element.getTrainingPlan()));
    }

    /**
     * Each argument is checked for null first. A Failure of the enrollment ends the work here, so
     * errors in the other two results are not shown. A Result4 that is neither Success nor Failure
     * throws NoWhenBranchMatchedException.
     */
    public final List<MarkerBase> buildPlanItems(Map<TrainingProgramElementId, ? extends WorkoutEvent> workoutIdForElements, TrainingProgramTotals trainingProgramTotals, Result4<TrainingProgramEnrollment> trainingProgramEnrollmentResult, Result4<? extends List<TrainingProgramEnrollmentElement>> trainingProgramEnrollmentElementsResult, Result4<UpcomingTrainingProgramEnrollmentElementResult> upcomingTrainingPlanResult, boolean showAll) {
        Intrinsics.checkNotNullParameter(workoutIdForElements, "workoutIdForElements");
        Intrinsics.checkNotNullParameter(trainingProgramTotals, "trainingProgramTotals");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentResult, "trainingProgramEnrollmentResult");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentElementsResult, "trainingProgramEnrollmentElementsResult");
        Intrinsics.checkNotNullParameter(upcomingTrainingPlanResult, "upcomingTrainingPlanResult");
        List<MarkerBase> items;
        if (trainingProgramEnrollmentResult instanceof Result4.Failure) {
            items = CollectionsKt.listOf(new FailureElement(((Result4.Failure) trainingProgramEnrollmentResult).getError()));
        } else {
            if (!(trainingProgramEnrollmentResult instanceof Result4.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            items = this.buildPlanItemsFromElements(workoutIdForElements, trainingProgramTotals, (TrainingProgramEnrollment) ((Result4.Success) trainingProgramEnrollmentResult).getValue(), trainingProgramEnrollmentElementsResult, upcomingTrainingPlanResult, showAll);
        }
        return items;
    }

    /**
     * Second unwrapping step, for the element list, with the same Failure and fallback rules.
     */
    public final List<MarkerBase> buildPlanItemsFromElements(Map<TrainingProgramElementId, ? extends WorkoutEvent> workoutIdForElements, TrainingProgramTotals totals, TrainingProgramEnrollment enrollment, Result4<? extends List<TrainingProgramEnrollmentElement>> elementsResult, Result4<UpcomingTrainingProgramEnrollmentElementResult> upcomingResult, boolean showAll) {
        List<MarkerBase> items;
        if (elementsResult instanceof Result4.Failure) {
            items = CollectionsKt.listOf(new FailureElement(((Result4.Failure) elementsResult).getError()));
        } else {
            if (!(elementsResult instanceof Result4.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            items = buildPlanItemsForResult(workoutIdForElements, totals, enrollment, (List<TrainingProgramEnrollmentElement>) ((Result4.Success) elementsResult).getValue(), upcomingResult, showAll);
        }
        return items;
    }

    /**
     * Third unwrapping step. On success, completedAt in the enrollment's progress chooses between
     * the finished layout and the in-progress one.
     */
    public final List<MarkerBase> buildPlanItemsForResult(Map<TrainingProgramElementId, ? extends WorkoutEvent> workoutIdForElements, TrainingProgramTotals totals, TrainingProgramEnrollment enrollment, List<TrainingProgramEnrollmentElement> elements, Result4<UpcomingTrainingProgramEnrollmentElementResult> upcomingResult, boolean showAll) {
        List<MarkerBase> items;
        if (upcomingResult instanceof Result4.Failure) {
            items = CollectionsKt.listOf(new FailureElement(((Result4.Failure) upcomingResult).getError()));
        } else {
            if (!(upcomingResult instanceof Result4.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            ZonedDateTime completedAt = enrollment.getProgress().getCompletedAt();
            Result4.Success<UpcomingTrainingProgramEnrollmentElementResult> success = (Result4.Success) upcomingResult;
            items = completedAt != null ? buildEnrollmentItems(workoutIdForElements, totals, enrollment, elements, success.getValue()) : buildUnplannedItems(workoutIdForElements, enrollment, elements, success.getValue(), showAll);
        }
        return items;
    }

    /**
     * In-progress layout, in this order: header, the first coach if any, description, weekly
     * schedule or its placeholder, a summary of the upcoming element when there is one, plans
     * header, then the element items.
     */
    public final List<MarkerBase> buildUnplannedItems(Map<TrainingProgramElementId, ? extends WorkoutEvent> workoutIdForElements, TrainingProgramEnrollment enrollment, List<TrainingProgramEnrollmentElement> elements, UpcomingTrainingProgramEnrollmentElementResult result, boolean showAll) {
        List<MarkerBase> items = new ArrayList<>();
        items.add(new HeaderElement(enrollment.getTrainingProgram().getTitle(), enrollment.getTrainingProgram().getPreviewCover(), null, enrollment.getTrainingProgram().getCoverUrl()));
        Coach firstCoach = CollectionsKt.firstOrNull(enrollment.getTrainingProgram().getCoaches());
        if (firstCoach != null) {
            items.add(new CoachElement(CoachMapper.toCoach(firstCoach)));
        }
        items.add(new DescriptionElement(enrollment.getTrainingProgram().getDescription()));
        items.add(buildWeeklySchedule(enrollment, showAll));
        TrainingProgramEnrollmentElement planItem = result.getElement();
        if (planItem != null) {
            items.add(WorkoutScheduleMapper.INSTANCE.buildStatItem(planItem));
        }
        items.add(TrainingPlansHeaderElement.INSTANCE);
        CollectionsKt.addAll(items, buildElementItems(enrollment, elements, result, workoutIdForElements));
        return items;
    }

    /**
     * Searches linearly for the first execution whose element id equals the element's, so later
     * duplicates are ignored. It returns null when nothing matches or when the matching
     * execution's time is null, and the caller then treats the element as not executed.
     */
    public final ZonedDateTime findExecutionTime(TrainingProgramEnrollmentElement element, List<TrainingProgramEnrollment.Progress.ElementExecution> elementExecutions) {
        Object obj;
        Iterator<TrainingProgramEnrollment.Progress.ElementExecution> it = elementExecutions.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TrainingProgramEnrollment.Progress.ElementExecution) obj).getElementId(), element.getElementId())) {
                break;
            }
        }
        TrainingProgramEnrollment.Progress.ElementExecution execution = (TrainingProgramEnrollment.Progress.ElementExecution) obj;
        if (execution != null) {
            return execution.getExecutedAt();
        }
        return null;
    }

    /**
     * A raw Comparator that orders elements by getOrder through compareValues, which places null
     * before any non-null value. Passing objects of any other type fails with a
     * ClassCastException.
     */
    public static final class ElementComparator<T> implements Comparator {
        @Override
        public final int compare(Object t, Object t1) {
            return ComparisonsKt.compareValues(((TrainingProgramEnrollmentElement) t).getOrder(), ((TrainingProgramEnrollmentElement) t1).getOrder());
        }
    }
}
