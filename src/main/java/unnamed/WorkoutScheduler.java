/*
 * Works out upcoming dated workout times from a weekly schedule of weekday and part-of-day
 * entries. upcomingExecutions starts from today, or from a day derived from the enrollment date
 * when that date falls later. It has collectScheduledTimes gather candidates using hourFor, skips
 * as many as executions counted from the start, and returns the requested number.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WorkoutScheduler {
   public static final WorkoutScheduler INSTANCE = new WorkoutScheduler();

   /**
    * Walks forward one day at a time, taking a time for every element whose weekday matches, until
    * at least numberOfExecutions times exist. A whole day is taken at once, so the result can
    * overshoot. With no elements no time is taken and the list stays empty.
    */
   public final List<ZonedDateTime> collectScheduledTimes(List<WeeklyScheduleElement> weeklySchedule, ZonedDateTime currentDay, int numberOfExecutions) {
      List<ZonedDateTime> times = CollectionsKt.emptyList();

      // Example: Monday Morning, Monday Evening and Wednesday Night, starting on a Monday and
      // asking for 3. Monday adds 05:00 and 17:00, Tuesday adds nothing, Wednesday adds 23:00, and
      // the loop stops. Asking for 4 runs on to the next Monday and ends with 5. A count of 0 or
      // less returns at once.
      while(!weeklySchedule.isEmpty() && times.size() < numberOfExecutions) {
         Collection<WeeklyScheduleElement> elementsOfDay = new ArrayList<>();

         for (WeeklyScheduleElement element : weeklySchedule) {
            if (element.getDayOfWeek() == currentDay.getDayOfWeek()) {
               elementsOfDay.add(element);
            }
         }

         for (WeeklyScheduleElement element : elementsOfDay) {
            // plus builds a new list each time. Times within one day follow the schedule's list
            // order, not the clock.
            times = CollectionsKt.plus(
               times,
               currentDay.withHour(WorkoutScheduler.INSTANCE.hourFor(element.getPartOfDay())).withMinute(0).withSecond(0).withNano(0)
            );
         }

         currentDay = currentDay.plusDays(1L);
         Intrinsics.checkNotNullExpressionValue(currentDay, "currentDay.plusDays(1)");
      }

      return times;
   }

   /**
    * A null part of day throws NullPointerException at the switch.
    */
   public final int hourFor(WeeklyScheduleElement.PartOfDay partOfDay) {
      int hour;
      switch (partOfDay) {
         case Morning:
            hour = 5;
            break;
         case Afternoon:
            hour = 12;
            break;
         case Evening:
            hour = 17;
            break;
         case Night:
            hour = 23;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return hour;
   }

   public final List<ZonedDateTime> upcomingExecutions(
      List<WeeklyScheduleElement> weeklySchedule,
      List<ZonedDateTime> elementExecutions,
      ZonedDateTime today,
      int numberOfExecutions,
      ZonedDateTime programEnrollmentDate
   ) {
      Intrinsics.checkNotNullParameter(weeklySchedule, "weeklySchedule");
      Intrinsics.checkNotNullParameter(elementExecutions, "elementExecutions");
      Intrinsics.checkNotNullParameter(today, "today");
      Intrinsics.checkNotNullParameter(programEnrollmentDate, "programEnrollmentDate");
      ScheduleDays scheduleDays = ScheduleDays.INSTANCE;
      List<DayOfWeek> trainingDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeklySchedule, 10));
      for (WeeklyScheduleElement element : weeklySchedule) {
         trainingDays.add(element.getDayOfWeek());
      }
      ZonedDateTime start = scheduleDays.nextScheduledDay(today, trainingDays);
      // When enrollment lies after the start found from today, the start is recomputed from the
      // enrollment date using the same weekdays.
      if (DurationCalculator.INSTANCE.isAfter(programEnrollmentDate, start)) {
         List<DayOfWeek> enrollmentDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeklySchedule, 10));
         for (WeeklyScheduleElement element : weeklySchedule) {
            enrollmentDays.add(element.getDayOfWeek());
         }
         start = ScheduleDays.INSTANCE.firstScheduledDay(programEnrollmentDate, enrollmentDays);
      }

      ZonedDateTime currentDay = start;
      // Asks for one more time per part of day than requested, leaving headroom past the
      // count the caller wants.
      List<ZonedDateTime> possibleExecutions = this.collectScheduledTimes(
         weeklySchedule, currentDay, numberOfExecutions + WeeklyScheduleElement.PartOfDay.values().length
      );
      // Executions on or after the start are treated as done and remove that many candidates from
      // the front. For example, with candidates Mon 05:00, Mon 17:00, Wed 23:00, one such
      // execution and a request for 2, the result is Mon 17:00 and Wed 23:00.
      int completedExecutions = 0;
      Iterator<ZonedDateTime> execution = elementExecutions.iterator();
      while(true) {
         if (execution.hasNext()) {
            ZonedDateTime it = execution.next();
            if (!DurationCalculator.INSTANCE.isSameOrAfter(it, currentDay)) {
               continue;
            }
            completedExecutions++;
            // the count overflowed
            if (completedExecutions < 0) {
               CollectionsKt.throwCountOverflow();
            }
            continue;
         }
         break;
      }

      // Sorting is needed because a day's times follow list position, so an Evening entry listed
      // first gives 17:00 before 05:00. If the count exceeds the candidates, the result is empty.
      return CollectionsKt.take(CollectionsKt.drop(CollectionsKt.sorted(possibleExecutions), completedExecutions), numberOfExecutions);
   }
}
