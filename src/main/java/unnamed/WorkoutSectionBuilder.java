/*
 * Turns a list of workout summaries into the flat, newest-first list of timeline rows for one
 * period. buildSections removes unwanted workouts through filterByWorkout and hands the rest to
 * groupByDay, groupByWeek, groupByMonth or groupByYear. Each grouping method buckets workouts in a
 * LinkedHashMap, sorts the buckets newest first, looks up the bucket one period earlier, and joins
 * the rows built for each bucket. Week, month and year sections open with a header and a
 * TimelineResults row from computeDelta(buildSummary(current), buildSummary(previous)), followed
 * by a subheader and items for each training program. The builder keeps no state between calls.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.WeekFields;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

/**
 * Prepares a flat list of TimelineItem entries for any Period.
 *
 * Summary-stat logic (distance, duration, pace) is delegated to [buildSummary].
 * Delta computation (percentage changes) is delegated to [computeDelta].
 * The group → flatten pattern is shared across all period branches.
 */
public final class WorkoutSectionBuilder {

    /**
     * Totals distance and duration of the given workouts and derives the average pace.
     */
    public final PeriodSummary buildSummary(final List<WorkoutSummary2> workouts) {
        // A null or empty list yields a summary with every stat null. When there is no previous
        // period, computeDelta therefore gives null deltas instead of comparing against zero.
        if (workouts == null || workouts.isEmpty()) {
            return new PeriodSummary(null, null, null);
        }
        // Distance is totalled in a long from each summary's toLong value, then wrapped back into
        // a Distance.
        long totalDistance = 0L;
        for (final WorkoutSummary2 summary : workouts) {
            totalDistance += summary.getDistance().toLong();
        }
        final Distance distance = new Distance(totalDistance);
        // Durations are totalled the same way through DurationConversions. A zero total then
        // compares equal to fromNumber(0) in the pace check below.
        long totalDuration = 0L;
        for (final WorkoutSummary2 summary : workouts) {
            totalDuration += DurationConversions.toLong(summary.getDuration());
        }
        final Duration duration = DurationConversions.fromNumber(totalDuration);
        // No pace without any recorded time
        final Pace pace = !Intrinsics.areEqual(duration, DurationConversions.fromNumber(Integer.valueOf(0)))
                ? Pace.Factory.fromSpeed(Double.valueOf(distance.getMeters() / workouts.size() / (duration.getSeconds() / workouts.size())))
                : null;
        // The pace above divides both distance and seconds by the workout count before dividing
        // one by the other. For example, 3 workouts with 6000 meters in 1200 seconds give 2000 /
        // 400 = 5, which is passed to Pace.Factory.fromSpeed.
        return new PeriodSummary(distance, duration, pace);
    }

    /**
     * Relative change of each stat against the previous period, clamped to ±9.99.
     * The pace change is reported with its sign inverted.
     */
    public final WorkoutResults computeDelta(final PeriodSummary current, final PeriodSummary previous) {
        // For distance and duration the checks run in this order: a null on either side gives
        // null, equal values give 0, a previous zero gives 1 and a current zero gives -1. This
        // keeps the division below from ever using a zero base.
        final Distance previousDistance = previous.getDistance();
        // These are boxed constants for the fixed outcomes. The zero is converted into a Distance
        // and a Duration for the equality checks.
        final Float minusOne = -1.0F;
        final Float plusOne = 1.0F;
        final Float noChange = 0.0F;
        final Integer zero = 0;
        // A previous 4000 and a current 5000 give (5000 - 4000) / 4000 = 0.25. Growth from 1000 to
        // 20000 would give 19, which is clamped to 9.99.
        final Float distanceDelta = previousDistance == null || current.getDistance() == null ? null
                : Intrinsics.areEqual(previous.getDistance(), current.getDistance()) ? noChange
                : Intrinsics.areEqual(previous.getDistance(), Distances.of(zero)) ? plusOne
                : Intrinsics.areEqual(current.getDistance(), Distances.of(zero)) ? minusOne
                : Float.valueOf(RangesKt.coerceIn((float) ((current.getDistance().toDouble() - previous.getDistance().toDouble()) / previous.getDistance().toDouble()), -9.99F, 9.99F));
        // The difference in seconds is cast to float before dividing, so 1200 seconds before and
        // 1800 now give 600 / 1200 = 0.5.
        final Float durationDelta = previous.getDuration() == null || current.getDuration() == null ? null
                : Intrinsics.areEqual(previous.getDuration(), current.getDuration()) ? noChange
                : Intrinsics.areEqual(previous.getDuration(), DurationConversions.fromInt(zero)) ? plusOne
                : Intrinsics.areEqual(current.getDuration(), DurationConversions.fromInt(zero)) ? minusOne
                : Float.valueOf(RangesKt.coerceIn((float) (current.getDuration().getSeconds() - previous.getDuration().getSeconds()) / previous.getDuration().getSeconds(),
                -9.99F, 9.99F));
        // Pace compares seconds per 500m, and its zero checks run in the other order: a current
        // zero gives 1 and a previous zero gives -1. Otherwise the clamped relative change is
        // negated, so a lower seconds-per-500m value shows as a positive delta.
        final Float paceDelta = previous.getPace() == null || current.getPace() == null ? null
                : Intrinsics.areEqual(previous.getPace(), current.getPace()) ? noChange
                : Intrinsics.areEqual(current.getPace(), new Pace(0)) ? plusOne
                : !Intrinsics.areEqual(previous.getPace(), new Pace(0))
                ? Float.valueOf(-RangesKt.coerceIn((float) ((current.getPace().getSecondsPer500m() - previous.getPace().getSecondsPer500m()) / previous.getPace().getSecondsPer500m()), -9.99F, 9.99F)) : minusOne;
        // Current values are returned beside the deltas. The previous summary is used only to
        // compute the deltas.
        return new WorkoutResults(current.getDistance(), distanceDelta, current.getDuration(), durationDelta, current.getPace(), paceDelta);
    }

    /**
     * The list must not be empty, because the newest week's header is read with first(result)
     * after the loop, and that throws on an empty list. buildSections calls this only with a
     * non-empty filtered list.
     */
    public final List<TimelineItem> groupByWeek(final List<WorkoutSummary2> summaries) {
        final Map<WeekPairKey, List<WorkoutSummary2>> weekPairs = new LinkedHashMap<>();
        for (final WorkoutSummary2 summary : summaries) {
            // with(DayOfWeek.MONDAY) moves to the Monday of the same Monday-to-Sunday week, so a
            // Sunday goes back six days and never forward.
            final ZonedDateTime monday = summary.getDate().with(DayOfWeek.MONDAY);
            // The week number is taken from the Monday, so every workout in one week gets the same
            // number even when that week spans two calendar years.
            final int thisWeekNumber = monday.get(WeekFields.ISO.weekOfYear());
            final ZonedDateTime previousMonday = monday.minusWeeks(1);
            final int lastWeekNumber = previousMonday.get(WeekFields.ISO.weekOfYear());

            // Each key is year*100 + week, so week 7 of year Y becomes Y*100 + 7. Since the week
            // number stays below 100, the keys sort in time order. The previous week's number is
            // stored as well for the lookup below.
            final WeekPairKey weekPairKey = new WeekPairKey(
                    (monday.getYear() * 100) + thisWeekNumber,
                    (previousMonday.getYear() * 100) + lastWeekNumber
            );

            // Buckets keep the order in which weeks are first seen. buildWeekSections sets the
            // order inside each bucket later.
            List<WorkoutSummary2> list = weekPairs.get(weekPairKey);
            if (list == null) {
                list = new ArrayList<WorkoutSummary2>();
                weekPairs.put(weekPairKey, list);
            }
            list.add(summary);
        }

        // The newest week comes first, by descending thisWeek.
        final List<Map.Entry<WeekPairKey, List<WorkoutSummary2>>> sortedPairs =
                CollectionsKt.sortedWith(weekPairs.entrySet(), new WeekKeyComparator<Map.Entry<WeekPairKey, List<WorkoutSummary2>>>());

        List<TimelineItem> result = CollectionsKt.emptyList();
        for (final Map.Entry<WeekPairKey, List<WorkoutSummary2>> group : sortedPairs) {
            // The previous week is found by scanning every bucket for a thisWeek equal to this
            // key's lastWeek. If that week had no workouts, the lookup is null and the section's
            // deltas are null.
            final List<WorkoutSummary2> lastWeek = sortedPairs.stream()
                    .filter(entry ->
                            entry.getKey().getThisWeek() == group.getKey().getLastWeek()
                    )
                    .findFirst()
                    .map(Map.Entry::getValue)
                    .orElse(null);

            // Each week adds its header, its results row and then its program groups. The cast
            // after the loop relies on the first row being the newest week's TimelineWeekHeader.
            result = CollectionsKt.plus(
                    result,
                    buildWeekSections(
                            group.getValue(),
                            lastWeek
                    )
            );
        }

        ((TimelineItem.TimelineWeekHeader) CollectionsKt.first(result)).setUpperLineVisible(false);
        return result;
    }

    /**
     * This follows the same flow as groupByWeek, with months keyed by their first day. The list
     * must not be empty for the same reason.
     */
    public final List<TimelineItem> groupByMonth(final List<WorkoutSummary2> summaries) {
        final Map<LocalDate, List<WorkoutSummary2>> byMonth = new LinkedHashMap<>();
        for (final WorkoutSummary2 summary : summaries) {
            // toLocalDate takes the date in each summary's own zone, so a workout falls into the
            // month of its local timestamp.
            final LocalDate monthKey =
                    summary.getDate().toLocalDate().withDayOfMonth(1);
            List<WorkoutSummary2> list = byMonth.get(monthKey);
            if (list == null) {
                list = new ArrayList<WorkoutSummary2>();
                byMonth.put(monthKey, list);
            }
            list.add(summary);
        }

        // Newest month first; each month is compared with the month before it
        List<TimelineItem> result = CollectionsKt.emptyList();
        // Months are visited newest first through MonthKeyComparator.
        for (final Map.Entry<LocalDate, List<WorkoutSummary2>> group :
                CollectionsKt.sortedWith(
                        byMonth.entrySet(),
                        new MonthKeyComparator<Map.Entry<LocalDate, List<WorkoutSummary2>>>()
                )) {
            // Because every key is the first of a month, minusMonths(1) lands exactly on the
            // previous month's key. A month without workouts gives null, and the section's deltas
            // are null.
            final List<WorkoutSummary2> lastMonth = byMonth.entrySet().stream()
                            .filter(entry -> entry.getKey().equals(((LocalDate) group.getKey()).minusMonths(1)))
                            .findFirst()
                            .map(Map.Entry::getValue)
                            .orElse(null);

            // The month key itself is passed on so the header can show that month.
            result = CollectionsKt.plus(
                result,
                    buildMonthSections(
                    group.getKey(),
                    group.getValue(),
                    lastMonth
                )
            );
        }

        ((TimelineItem.TimelineMonthHeader) CollectionsKt.first(result)).setUpperLineVisible(false);
        return result;
    }

    /**
     * This follows the same flow again, with each workout keyed by the first day of its year. The
     * list must not be empty for the same reason.
     */
    public final List<TimelineItem> groupByYear(final List<WorkoutSummary2> summaries) {
        final Map<LocalDate, List<WorkoutSummary2>> byYear = new LinkedHashMap<>();
        for (final WorkoutSummary2 summary : summaries) {
            final LocalDate yearKey =
                    summary.getDate().toLocalDate().withDayOfYear(1);

            List<WorkoutSummary2> list = byYear.get(yearKey);
            if (list == null) {
                list = new ArrayList<WorkoutSummary2>();
                byYear.put(yearKey, list);
            }
            list.add(summary);
        }

        // Newest year first; each year is compared with the year before it
        List<TimelineItem> result = CollectionsKt.emptyList();
        for (final Map.Entry<LocalDate, List<WorkoutSummary2>> group :
                CollectionsKt.sortedWith(
                        byYear.entrySet(),
                        new DescendingDateComparator<Map.Entry<LocalDate, List<WorkoutSummary2>>>()
                )) {
            // minusYears(1) on a first-of-year key gives the previous year's key. A year without
            // workouts gives null, and the section's deltas are null.
            final List<WorkoutSummary2> lastYear = byYear.entrySet().stream()
                    .filter(entry -> entry.getKey().equals(((LocalDate) group.getKey()).minusYears(1)))
                    .findFirst()
                    .map(Map.Entry::getValue)
                    .orElse(null);

            result = CollectionsKt.plus(
                    result,
                    buildYearSections(
                            group.getKey(),
                            group.getValue(),
                            lastYear
                    )
            );
        }

        ((TimelineItem.TimelineYearHeader) CollectionsKt.first(result)).setUpperLineVisible(false);
        return result;
    }

    /**
     * Filter, group, and prepend statistics for the given [period].
     */
    public final List<TimelineItem> buildSections(List<WorkoutSummary2> summaries, final Period period, final WorkoutTrigger selectedWorkoutFilter) {
        // A null argument throws here, before any work is done.
        Intrinsics.checkNotNullParameter(summaries, "summaries");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(selectedWorkoutFilter, "selectedWorkoutFilter");

        // An empty input gives an empty list, while an input that the filter empties gives the
        // single Empty item below, so callers can tell the two cases apart.
        if (summaries.isEmpty()) {
            return CollectionsKt.emptyList();
        }

        // Apply workout/training-program filter
        final List<WorkoutSummary2> filtered = filterByWorkout(summaries, selectedWorkoutFilter);
        if (filtered.isEmpty()) {
            return CollectionsKt.listOf(TimelineItem.Empty.INSTANCE);
        }

        // Group according to period
        final List<TimelineItem> sections;
        // A period not listed here throws NoWhenBranchMatchedException.
        switch (period) {
            case Days:
                sections = groupByDay(filtered);
                break;
            case Weeks:
                sections = groupByWeek(filtered);
                break;
            case Months:
                sections = groupByMonth(filtered);
                break;
            case Years:
                sections = groupByYear(filtered);
                break;
            default: throw new NoWhenBranchMatchedException();
        }

        // When the remote override flag is on, a statistics row from StatisticsCalculator goes in
        // front of the sections. That row is computed from the unfiltered summaries, and a null
        // result leaves the sections unchanged.
        if (FeatureFlags.INSTANCE.isRemoteOverride()) {
            final TimelineItem summaryBlock = new StatisticsCalculator().summarizeByPeriod(summaries, period);
            if (summaryBlock != null) {
                return CollectionsKt.plus(CollectionsKt.listOf(summaryBlock), sections);
            }
        }

        return sections;
    }

    /**
     * All returns the given list itself; every other type builds a filtered list. A trigger that
     * is neither OnWorkoutType nor OnTrainingProgram throws NoWhenBranchMatchedException, as does an unlisted workout type.
     */
    public final List<WorkoutSummary2> filterByWorkout(final List<WorkoutSummary2> summaries, final WorkoutTrigger workoutTrigger) {
        List<WorkoutSummary2> workouts;
        // OnWorkoutType picks one of the shared type predicates. A null type throws
        // NullPointerException in the switch.
        if (workoutTrigger instanceof WorkoutTrigger.OnWorkoutType) {
            switch (((WorkoutTrigger.OnWorkoutType) workoutTrigger).getType()) {
                case All:      workouts = summaries; break;
                case Time:     workouts = ListFilters.filterList(summaries, TimeFilter.INSTANCE); break;
                case Distance: workouts = ListFilters.filterList(summaries, DistanceFilter.INSTANCE); break;
                case Interval: workouts = ListFilters.filterList(summaries, IntervalFilter.INSTANCE); break;
                case Manual:   workouts = ListFilters.filterList(summaries, ManualFilter.INSTANCE); break;
                case Free:     workouts = ListFilters.filterList(summaries, FreeFilter.INSTANCE); break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            if (workoutTrigger instanceof WorkoutTrigger.OnTrainingProgram) {
                // A new predicate is built on each call, because it holds the trigger whose id it
                // matches.
                workouts = ListFilters.filterList(summaries, new SelectedWorkoutFilter(workoutTrigger));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return workouts;
    }

    /**
     * Group workouts by calendar day, newest first.
     */
    public final List<TimelineItem> groupByDay(final List<WorkoutSummary2> summaries) {
        // The whole list is sorted newest first before bucketing. The LinkedHashMap therefore
        // yields days newest first, with each day's workouts newest first, and no second sort is
        // needed.
        final Map<LocalDate, List<WorkoutSummary2>> byDay = new LinkedHashMap<>();
        for (final WorkoutSummary2 summary : CollectionsKt.sortedWith(summaries, new SummaryTimeDescComparator<WorkoutSummary2>())) {
            final LocalDate day = summary.getDate().toLocalDate();
            List<WorkoutSummary2> list = byDay.get(day);
            if (list == null) {
                list = new ArrayList<WorkoutSummary2>();
                byDay.put(day, list);
            }
            list.add(summary);
        }

        final List<TimelineItem> result = new ArrayList<>();
        // dateIndex counts days from 0. The index check fires only after the int overflows.
        int dateIndex = 0;
        // toList turns the map into Pair(day, workouts) entries in insertion order.
        for (final Object entry : MapsKt.toList(byDay)) {
            int idx = dateIndex++;
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final Pair group = (Pair) entry;
            // No period summary for day view, just date header + all items
            CollectionsKt.addAll(
                result,
                buildDaySection(
                    idx,
                    (LocalDate) group.component1(),
                    (List<WorkoutSummary2>) group.component2()
                )
            );
        }
        return result;
    }

    /**
     * Build the full section list for one calendar day: header + all items.
     */
    public final List<TimelineItem> buildDaySection(final int index, final LocalDate date, final List<WorkoutSummary2> workouts) {
        // Day items use WorkoutItemMapper, the one mapper here that passes true to
        // TimelineSummaryItem.
        final List<TimelineItem.TimelineSummaryItem> summaryItems =
                ListMapper.mapList(workouts, WorkoutItemMapper.INSTANCE);
        // The date subheader's flag is index > 0, which is false for the newest day and true for
        // every later day.
        return CollectionsKt.plus(
                CollectionsKt.listOf(new TimelineItem.TimelineDateSubheader(date, index > 0)),
                summaryItems
        );
    }

    /**
     * Builds one week: week header and comparison with the previous week,
     * followed by the week's workouts grouped by training program.
     */
    public final List<TimelineItem> buildWeekSections(final List<WorkoutSummary2> weekWorkouts,
                                                        final List<WorkoutSummary2> prevWeekWorkouts) {

        // Workouts are sorted newest first and bucketed by their training program info. Workouts
        // without a program share the null key, which LinkedHashMap accepts.
        final Map<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>> byProgram = new LinkedHashMap<>();
        for (final WorkoutSummary2 summary : CollectionsKt
                .sortedWith(weekWorkouts, new WeekSummaryTimeComparator<WorkoutSummary2>())) {
            final WorkoutSummary2.TrainingProgramInfo trainingProgramInfo = summary.getTrainingProgramInfo();
            List<WorkoutSummary2> list = byProgram.get(trainingProgramInfo);
            if (list == null) {
                list = new ArrayList<WorkoutSummary2>();
                byProgram.put(trainingProgramInfo, list);
            }
            list.add(summary);
        }

        // 1. Named training programs first, then workouts without a program
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> sortedGroups =
                CollectionsKt.sortedWith(
                        byProgram.entrySet(),
                        new WeekGroupNameComparator<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>>()
                );
        // Sorting by title puts the null-key group first, so that group is split off and appended
        // after the named groups. sortedWith is stable, so the filtering keeps the title order.
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> unnamed =
                ListFilters.filterList(sortedGroups, UnnamedEntryFilterWeek.INSTANCE);
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> orderedGroups =
                CollectionsKt.plus(ListFilters.filterList(sortedGroups, NamedEntryFilterWeek.INSTANCE), unnamed);

        List<TimelineItem> result = CollectionsKt.emptyList();
        // Each group adds a text subheader and then one item per workout.
        for (final Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>> group : orderedGroups) {
            final UiState titleText;
            // The group without a program gets UiState.Idle as its title.
            if (group.getKey() == null) {
                titleText = UiState.Idle.INSTANCE;
            } else {
                // Every workout in a named group carries that group's key, so the first workout's
                // info is non-null and checkNotNull holds.
                final WorkoutSummary2.TrainingProgramInfo firstWorkout = ((WorkoutSummary2) CollectionsKt.first(group.getValue())).getTrainingProgramInfo();
                Intrinsics.checkNotNull(firstWorkout);
                titleText = new UiState.Titled(firstWorkout.getTitle());
            }
            result = CollectionsKt.plus(
                    CollectionsKt.plus(
                            result,
                            new TimelineItem.TimelineTextSubheader(titleText)
                    ),
                    ListMapper.mapList(group.getValue(), WeekItemMapper.INSTANCE)
            );
        }

        // 2. Week header and stats, placed before the items
        final ZonedDateTime firstDay = CollectionsKt.first(weekWorkouts).getDate().with(DayOfWeek.MONDAY);
        // weekWorkouts comes from a non-empty bucket, so first() succeeds. Monday and Sunday bound
        // the week of the first workout, which is the same week for every workout in the list.
        final ZonedDateTime lastDay = CollectionsKt.first(weekWorkouts).getDate().with(DayOfWeek.SUNDAY);
        final TimelineItem[] header = new TimelineItem[2];
        header[0] = new TimelineItem.TimelineWeekHeader(firstDay.toLocalDate(), lastDay.toLocalDate(), false);
        // A null prevWeekWorkouts gives an all-null summary and therefore null deltas.
        final WorkoutResults weekStat = computeDelta(buildSummary(weekWorkouts), buildSummary(prevWeekWorkouts));
        header[1] = new TimelineItem.TimelineResults(weekStat);

        // The header pair goes in front, so the order is header, results, then the program groups.
        return CollectionsKt.plus(CollectionsKt.listOf(header), result);
    }

    /**
     * Builds one month: month header and comparison with the previous month,
     * followed by the month's workouts grouped by training program.
     */
    public final List<TimelineItem> buildMonthSections(final LocalDate month,
                                                         final List<WorkoutSummary2> monthWorkouts,
                                                         final List<WorkoutSummary2> prevMonthWorkouts) {

        // Workouts are grouped by program exactly as in buildWeekSections, but with the month
        // comparator and filters.
        final Map<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>> byProgram = new LinkedHashMap<>();
        for (final WorkoutSummary2 summary : CollectionsKt
                .sortedWith(monthWorkouts, new MonthSummaryTimeComparator<WorkoutSummary2>())) {
            final WorkoutSummary2.TrainingProgramInfo trainingProgramInfo = summary.getTrainingProgramInfo();
            List<WorkoutSummary2> list = byProgram.get(trainingProgramInfo);
            if (list == null) {
                list = new ArrayList<WorkoutSummary2>();
                byProgram.put(trainingProgramInfo, list);
            }
            list.add(summary);
        }

        // 1. Named training programs first, then workouts without a program
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> sortedGroups =
                CollectionsKt.sortedWith(
                        byProgram.entrySet(),
                        new KeyNameComparator<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>>()
                );
        // The group without a program is split off and placed last, as for weeks.
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> unnamed =
                ListFilters.filterList(sortedGroups, UnnamedEntryFilter.INSTANCE);
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> orderedGroups =
                CollectionsKt.plus(ListFilters.filterList(sortedGroups, NamedEntryFilter.INSTANCE), unnamed);

        List<TimelineItem> result = CollectionsKt.emptyList();
        for (final Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>> group : orderedGroups) {
            final UiState titleText;
            if (group.getKey() == null) {
                titleText = UiState.Idle.INSTANCE;
            } else {
                final WorkoutSummary2.TrainingProgramInfo firstWorkout = ((WorkoutSummary2) CollectionsKt.first(group.getValue())).getTrainingProgramInfo();
                Intrinsics.checkNotNull(firstWorkout);
                titleText = new UiState.Titled(firstWorkout.getTitle());
            }
            // Month items use SummaryItemMapper.
            result = CollectionsKt.plus(
                    CollectionsKt.plus(
                            result,
                            new TimelineItem.TimelineTextSubheader(titleText)
                    ),
                    ListMapper.mapList(group.getValue(), SummaryItemMapper.INSTANCE)
            );
        }

        // 2. Month header and stats, placed before the items
        final TimelineItem[] header = new TimelineItem[2];
        // The header takes the month and the year from the first-of-month key.
        header[0] = new TimelineItem.TimelineMonthHeader(month.getMonth(), month.getYear(), false);
        // The deltas compare against prevMonthWorkouts, which is null when the previous month had
        // no workouts.
        final WorkoutResults monthStat = computeDelta(buildSummary(monthWorkouts), buildSummary(prevMonthWorkouts));
        header[1] = new TimelineItem.TimelineResults(monthStat);

        return CollectionsKt.plus(CollectionsKt.listOf(header), result);
    }

    /**
     * Builds one year: year header and comparison with the previous year,
     * followed by the year's workouts grouped by training program.
     */
    public final List<TimelineItem> buildYearSections(final LocalDate year,
                                                        final List<WorkoutSummary2> yearWorkouts,
                                                        final List<WorkoutSummary2> prevYearWorkouts) {

        // Workouts are grouped by program again, here with the year comparator, filters and item
        // mapper.
        final Map<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>> byProgram = new LinkedHashMap<>();
        for (final WorkoutSummary2 summary : CollectionsKt
                .sortedWith(yearWorkouts, new YearSummaryTimeComparator<WorkoutSummary2>())) {
            final WorkoutSummary2.TrainingProgramInfo trainingProgramInfo = summary.getTrainingProgramInfo();
            List<WorkoutSummary2> list = byProgram.get(trainingProgramInfo);
            if (list == null) {
                list = new ArrayList<WorkoutSummary2>();
                byProgram.put(trainingProgramInfo, list);
            }
            list.add(summary);
        }

        // 1. Named training programs first, then workouts without a program
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> sortedGroups =
                CollectionsKt.sortedWith(
                        byProgram.entrySet(),
                        new YearGroupNameComparator<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>>()
                );
        // The group without a program is split off and placed last, as for weeks and months.
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> unnamed =
                ListFilters.filterList(sortedGroups, UnassignedEntryFilter.INSTANCE);
        final List<Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>>> orderedGroups =
                CollectionsKt.plus(ListFilters.filterList(sortedGroups, NamedEntryFilterYear.INSTANCE), unnamed);

        List<TimelineItem> result = CollectionsKt.emptyList();
        for (final Map.Entry<WorkoutSummary2.TrainingProgramInfo, List<WorkoutSummary2>> group : orderedGroups) {
            final UiState titleText;
            if (group.getKey() == null) {
                titleText = UiState.Idle.INSTANCE;
            } else {
                final WorkoutSummary2.TrainingProgramInfo firstWorkout = ((WorkoutSummary2) CollectionsKt.first(group.getValue())).getTrainingProgramInfo();
                Intrinsics.checkNotNull(firstWorkout);
                titleText = new UiState.Titled(firstWorkout.getTitle());
            }
            result = CollectionsKt.plus(
                    CollectionsKt.plus(
                            result,
                            new TimelineItem.TimelineTextSubheader(titleText)
                    ),
                    ListMapper.mapList(group.getValue(), YearItemMapper.INSTANCE)
            );
        }

        // 2. Year header and stats, placed before the items
        final TimelineItem[] header = new TimelineItem[2];
        // The header shows only the calendar year of the first-of-year key.
        header[0] = new TimelineItem.TimelineYearHeader(year.getYear(), false);
        // The deltas compare against prevYearWorkouts, which is null when the previous year had no
        // workouts.
        final WorkoutResults yearStat = computeDelta(buildSummary(yearWorkouts), buildSummary(prevYearWorkouts));
        header[1] = new TimelineItem.TimelineResults(yearStat);

        return CollectionsKt.plus(CollectionsKt.listOf(header), result);
    }

    /**
     * Bucket key for groupByWeek. Equality and hashing cover both numbers, so two workouts from
     * the same week land in one bucket.
     */
    public static final class WeekPairKey {
        public final int thisWeek;
        public final int lastWeek;

        public WeekPairKey(int thisWeek, int lastWeek) {
            this.thisWeek = thisWeek;
            this.lastWeek = lastWeek;
        }

        public final int getLastWeek() {
            return this.lastWeek;
        }

        public final int getThisWeek() {
            return this.thisWeek;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WeekPairKey)) {
                return false;
            } else {
                WeekPairKey otherKey = (WeekPairKey)other;
                if (this.thisWeek != otherKey.thisWeek) {
                    return false;
                } else {
                    return this.lastWeek == otherKey.lastWeek;
                }
            }
        }

        @Override
        public int hashCode() {
            // The hash is 31 * thisWeek + lastWeek, built from the same two fields that equals
            // compares.
            int hash = this.thisWeek;
            return hash * 31 + this.lastWeek;
        }

        @Override
        public String toString() {
            return "CurrentAndPreviousWeekKey(thisWeek=" + this.thisWeek + ", lastWeek=" + this.lastWeek + ")";
        }
    }
}
