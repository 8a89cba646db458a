/*
 * Builds the list of upcoming workouts for a training-program enrollment. Elements whose id
 * already appears among the progress's executions are dropped, and input order is kept. If the
 * enrollment has a weekly schedule, the remaining elements are paired one-to-one, in order, with
 * dates from WorkoutScheduler.upcomingExecutions; otherwise each gets a null date. The result
 * holds one ScheduleItem per unfinished element.
 */
package unnamed;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollmentElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TrainingScheduler {
    public final static TrainingScheduler INSTANCE = new TrainingScheduler();

    /**
     * Example: elements A, B and C, with an execution recorded for B and a non-empty weekly
     * schedule, give [(d0, A), (d1, C)], where d0 and d1 are the first two dates the scheduler
     * returns.
     */
    public final List<ScheduleItem> scheduleItems(
        final List<TrainingProgramEnrollmentElement> allElements,
        final TrainingProgramEnrollment trainingProgramEnrollment
    ) {
        Intrinsics.checkNotNullParameter(allElements, "allElements");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollment, "trainingProgramEnrollment");
        final ArrayList<TrainingProgramEnrollmentElement> toSchedule = new ArrayList<>();
        Iterator<TrainingProgramEnrollmentElement> elementIterator = allElements.iterator();

        while (elementIterator.hasNext()) {
            final TrainingProgramEnrollmentElement element = elementIterator.next();
            // isCompleted rebuilds the executed-id list on every call, so this loop costs the
            // number of elements times the number of executions.
            if (!INSTANCE.isCompleted(element, trainingProgramEnrollment.getProgress())) {
                toSchedule.add(element);
            }
        }

        List<WeeklyScheduleElement> weeklySchedule = trainingProgramEnrollment.getWeeklySchedule();
        final ArrayList<ScheduleItem> scheduleItems;

        // A null weekly schedule and an empty one are treated alike: no dates are computed.
        if (weeklySchedule != null && !weeklySchedule.isEmpty()) {
            // Today is taken in the system default time zone. The scheduler receives it along with
            // every past execution time and the count of elements still to schedule.
            ZonedDateTime today = ZonedDateTime.now();
            WorkoutScheduler workoutScheduler = WorkoutScheduler.INSTANCE;
            Iterable executions = trainingProgramEnrollment.getProgress().getElementExecutions();
            ArrayList<ZonedDateTime> executedAt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(executions, 10));

            for (TrainingProgramEnrollment.Progress.ElementExecution execution : (Iterable<TrainingProgramEnrollment.Progress.ElementExecution>) executions) {
                executedAt.add(execution.getExecutedAt());
            }

            Intrinsics.checkNotNullExpressionValue(today, "today");
            // The returned list must hold at least toSchedule.size() dates. Each remaining element
            // reads the date at its own index, so a shorter list makes get throw
            // IndexOutOfBoundsException.
            List<ZonedDateTime> executionDates = workoutScheduler.upcomingExecutions(
                weeklySchedule,
                executedAt,
                today,
                toSchedule.size(),
                trainingProgramEnrollment.getCreatedAt()
            );
            scheduleItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toSchedule, 10));
            int index = 0;
            Iterator<TrainingProgramEnrollmentElement> toScheduleIterator = toSchedule.iterator();

            while (toScheduleIterator.hasNext()) {
                TrainingProgramEnrollmentElement programElement = toScheduleIterator.next();
                int current = index++;
                // A negative index can only come from int overflow past Integer.MAX_VALUE
                // elements; throwIndexOverflow reports that case.
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ZonedDateTime date = executionDates.get(current);
                scheduleItems.add(new ScheduleItem(date, programElement));
            }
        } else {
            scheduleItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toSchedule, 10));

            Iterator<TrainingProgramEnrollmentElement> toScheduleIterator = toSchedule.iterator();
            while (toScheduleIterator.hasNext()) {
                TrainingProgramEnrollmentElement programElement = toScheduleIterator.next();
                // Without a schedule, the items keep the element order but carry no date.
                scheduleItems.add(new ScheduleItem(null, programElement));
            }
        }

        return scheduleItems;
    }

    /**
     * True when any recorded execution has this element's id, compared with equals through
     * ArrayList.contains.
     */
    public final boolean isCompleted(
        final TrainingProgramEnrollmentElement element,
        final TrainingProgramEnrollment.Progress progress
    ) {
        Iterable executions = progress.getElementExecutions();
        ArrayList elementIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(executions, 10));

        for (TrainingProgramEnrollment.Progress.ElementExecution execution : (Iterable<TrainingProgramEnrollment.Progress.ElementExecution>) executions) {
            elementIds.add(execution.getElementId());
        }

        return elementIds.contains(element.getElementId());
    }

    /**
     * Pair of an optional date and a required element, both held in final fields. Equality and
     * hash use both fields, and a null date hashes as 0.
     */
    public static final class ScheduleItem {
        public final ZonedDateTime zonedDateTime;
        public final TrainingProgramEnrollmentElement trainingProgramElement;

        public final TrainingProgramEnrollmentElement getTrainingProgramElement() {
            return trainingProgramElement;
        }

        public final ZonedDateTime getZonedDateTime() {
            return zonedDateTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ScheduleItem)) {
                return false;
            }

            ScheduleItem item = (ScheduleItem) other;
            if (!Intrinsics.areEqual(zonedDateTime, item.zonedDateTime)) {
                return false;
            }

            if (!Intrinsics.areEqual(trainingProgramElement, item.trainingProgramElement)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            ZonedDateTime dateTime = zonedDateTime;
            // Example: a null date and an element hashing to 7 give 0 * 31 + 7 = 7.
            return (dateTime == null ? 0 : dateTime.hashCode()) * 31 + trainingProgramElement.hashCode();
        }

        @Override
        public String toString() {
            return "ScheduleItem(zonedDateTime=" + zonedDateTime + ", trainingProgramElement=" + trainingProgramElement + ")";
        }

        public ScheduleItem(
            ZonedDateTime zonedDateTime,
            TrainingProgramEnrollmentElement trainingProgramElement
        ) {
            Intrinsics.checkNotNullParameter(trainingProgramElement, "trainingProgramElement");
            this.zonedDateTime = zonedDateTime;
            this.trainingProgramElement = trainingProgramElement;
        }
    }
}
