/*
 * Turns a list of workout summaries into a timeline graph of calendar bars for recent weeks,
 * months or years, counted back from the date captured when the instance is built. Each groupBy
 * method sorts the summaries and buckets them by period start in a LinkedHashMap. It then drops
 * buckets older than the first graph period and maps every period start to a bar, using a local
 * mapper that looks up that period's bucket. The build methods create each bar, and aggregate
 * computes the totals for a non-empty bucket. summarizeByPeriod picks the grouping and replaces a
 * graph with no data at all by a spacer.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoLocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

public final class StatisticsCalculator {
    /**
     * Captured once at construction in the system default time zone; every window below is
     * anchored to it, so a long-lived instance keeps the day it was created.
     */
    public final LocalDate today = ZonedDateTime.now().toLocalDate();

    /**
     * Static bridges that let the local mapper classes reach the instance build methods; each just
     * forwards its arguments.
     */
    public static final CalendarBar.MonthBar accessBuildMonth(StatisticsCalculator calculator, LocalDate date, List list) {
        return calculator.buildMonth(date, list);
    }

    public static final CalendarBar.WeekBar accessBuildWeek(StatisticsCalculator calculator, LocalDate date, List list) {
        return calculator.buildWeek(date, list);
    }

    public static final CalendarBar.YearBar accessBuildYear(StatisticsCalculator calculator, int year, List list) {
        return calculator.buildYear(year, list);
    }

    /**
     * Returns limit first-of-month dates, oldest first, ending with the current month; for
     * example, limit 12 starts eleven months before today's month and steps forward one month at a
     * time. Limit 0 yields an empty list, and a negative limit makes the ArrayList constructor
     * throw.
     */
    public final List<LocalDate> monthStarts(int limit) {
        LocalDate startDate = this.today.withDayOfMonth(1).minusMonths((long) limit - 1);
        List<LocalDate> newList = new ArrayList<>(limit);
        for (int counter = 0; counter < limit; counter++) {
            newList.add(startDate.plusMonths(counter));
        }
        return newList;
    }

    /**
     * When bit 1 of mask is set, the limit argument is ignored and 12 is used; the groupBy methods
     * pass mask 1, so the 0 they pass never takes effect.
     */
    public static List monthStarts$default(StatisticsCalculator statisticsCalculator, int limit, int mask, Object object) {
        return statisticsCalculator.monthStarts((mask & 1) != 0 ? 12 : limit);
    }

    /**
     * with(MONDAY) moves to the Monday of today's Monday-to-Sunday week, so the list holds limit
     * Mondays ending with the current week; limit 8 starts seven weeks earlier.
     */
    public final List<LocalDate> weekStarts(int limit) {
        LocalDate startDate = this.today.with(DayOfWeek.MONDAY).minusWeeks((long) limit - 1);
        List<LocalDate> newList = new ArrayList<>(limit);
        for (int counter = 0; counter < limit; counter++) {
            newList.add(startDate.plusWeeks(counter));
        }
        return newList;
    }

    /**
     * Bit 1 of mask selects the default of 8 weeks.
     */
    public static List weekStarts$default(StatisticsCalculator statisticsCalculator, int limit, int mask, Object object) {
        return statisticsCalculator.weekStarts((mask & 1) != 0 ? 8 : limit);
    }

    /**
     * Consecutive year numbers ending at the current year; limit 6 gives the year five back
     * through this year.
     */
    public final List<Integer> yearNumbers(int limit) {
        int yearStart = this.today.getYear() - (limit - 1);
        List<Integer> newList = new ArrayList<>(limit);
        for (int counter = 0; counter < limit; counter++) {
            newList.add(Integer.valueOf(counter + yearStart));
        }
        return newList;
    }

    /**
     * Bit 1 of mask selects the default of 6 years.
     */
    public static List yearNumbers$default(StatisticsCalculator statisticsCalculator, int limit, int mask, Object object) {
        return statisticsCalculator.yearNumbers((mask & 1) != 0 ? 6 : limit);
    }

    /**
     * Sums distance and duration over the bucket in two passes and derives an average speed.
     * Callers only pass non-empty lists, which matters because list.size() is a divisor below.
     */
    public final BarData aggregate(List<WorkoutSummary2> list) {
        Iterator<WorkoutSummary2> iterator = list.iterator();
        long totalMillis = 0L;
        long totalMeters = 0L;
        while (iterator.hasNext()) {
            totalMeters += iterator.next().getDistance().getMeters();
        }
        final Distance dist = DistanceKt.getMeters(totalMeters);
        Iterator<WorkoutSummary2> durationIterator = list.iterator();
        while (durationIterator.hasNext()) {
            totalMillis += DurationKt.toMillisValue(durationIterator.next().getDuration());
        }
        final Duration dur = DurationKt.ofMillis(totalMillis);
        // Speed is average meters per workout over average seconds per workout. The sizes cancel,
        // so this equals total meters over total seconds: 10000 m in 3000000 ms gives 10000 / 3000
        // ≈ 3.33 m/s. A zero total duration leaves pace null rather than computing a speed from
        // zero time.
        final Pace pace = Intrinsics.areEqual(dur, DurationKt.ofMillis(Integer.valueOf(0))) ? null
                : Pace.Factory.fromSpeed(Double.valueOf((double) dist.getMeters() / list.size() / (dur.toMillis() / 1000.0 / list.size())));
        Intrinsics.checkNotNullExpressionValue(dur, "totalDuration");
        return new BarData(pace, dur, dist);
    }

    public final TimelineItem summarizeByPeriod(List<WorkoutSummary2> summaries, Period period) {
        Intrinsics.checkNotNullParameter(summaries, "summaries");
        Intrinsics.checkNotNullParameter(period, "period");
        // Days has no graph, so it returns null here and the switch's Days branch is never
        // reached.
        if (period == Period.Days) {
            return null;
        }
        TimelineItem.TimelineGraph graph;
        switch (period) {
            case Days:
                throw new IllegalStateException(Intrinsics.stringPlus("Unexpected period ", period).toString());
            case Weeks:
                // A fresh instance takes a new reading of the current date rather than using
                // this.today; the months and years cases below do the same.
                graph = new StatisticsCalculator().groupByWeek(summaries);
                break;
            case Months:
                graph = new StatisticsCalculator().groupByMonth(summaries);
                break;
            case Years:
                graph = new StatisticsCalculator().groupByYear(summaries);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        final List<CalendarBar> list = graph.getTimelineGraphData();
        // Scans until the first bar carrying data; an empty list, or bars whose data are all null,
        // leave hadBar false.
        boolean hadBar = false;
        if (!list.isEmpty()) {
            Iterator<CalendarBar> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getBarData() != null) {
                    hadBar = true;
                    break;
                }
            }
        }
        // a graph without a single bar is shown as a spacer
        return hadBar ? graph : TimelineItem.Spacer.INSTANCE;
    }

    /**
     * Header and footer carry the same month and year. A null or empty list gives a bar with null
     * data, which summarizeByPeriod counts as empty.
     */
    public final CalendarBar.MonthBar buildMonth(final LocalDate monthStart, List<WorkoutSummary2> list) {
        final Month month = monthStart.getMonth();
        final int year = monthStart.getYear();
        final MonthHeader leading = new MonthHeader(month, year);
        final Month labelMonth = monthStart.getMonth();
        final int labelYear = monthStart.getYear();
        final MonthFooter label = new MonthFooter(labelMonth, labelYear);
        final BarData barData = list == null || list.isEmpty() ? null : aggregate(list);
        final CalendarBar.MonthBar bar = new CalendarBar.MonthBar(leading, barData, label);
        return bar;
    }

    public final TimelineItem.TimelineGraph groupByMonth(List<WorkoutSummary2> summaries) {
        // Twelve month starts, oldest first; their order, not the bucket order, fixes the bar
        // order in the graph.
        final List starts = StatisticsCalculator.monthStarts$default(this, 0, 1, null);
        // Sorting only sets the bucket insertion order and the order inside each bucket; aggregate
        // only sums, so the totals do not depend on it.
        final Iterable sorted = CollectionsKt.sortedWith(summaries, new DescendingTimeComparator<>());
        final Map monthBuckets = new LinkedHashMap<>();
        for (Object item : sorted) {
            final WorkoutSummary2 summary = (WorkoutSummary2) item;
            // The bucket key is the first day of the summary's month, matching the values
            // monthStarts produces, so lookups by equality succeed.
            LocalDate key = summary.getDate().toLocalDate().withDayOfMonth(1);
            Object bucket = monthBuckets.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                monthBuckets.put(key, bucket);
            }
            ((List) bucket).add(summary);
        }
        // keep only the months from the first graph month on
        final List limitedMonths = new ArrayList<>();
        // Buckets after the current month also pass this test, but no graph date matches them, so
        // they never reach a bar.
        for (Object item : monthBuckets.entrySet()) {
            final Map.Entry entry = (Map.Entry) item;
            final LocalDate key = (LocalDate) entry.getKey();
            if (key.isEqual((ChronoLocalDate) CollectionsKt.first(starts))
                    || key.isAfter((ChronoLocalDate) CollectionsKt.first(starts))) {
                limitedMonths.add(entry);
            }
        }
        // For each graph month, finds by linear search the bucket with an equal key and builds its
        // bar; a month with no workouts gets a null list and so an empty bar.
        final class MonthMapper extends Lambda<CalendarBar.MonthBar> implements Function1<LocalDate, CalendarBar.MonthBar> {
            MonthMapper() {
                super(1);
            }

            @Override
            public final CalendarBar.MonthBar invoke(LocalDate graphDate) {
                Iterator<Map.Entry<LocalDate, List<WorkoutSummary2>>> iterator = limitedMonths.iterator();
                Map.Entry<LocalDate, List<WorkoutSummary2>> match = null;
                while (iterator.hasNext()) {
                    Map.Entry<LocalDate, List<WorkoutSummary2>> entry = iterator.next();
                    if (Intrinsics.areEqual(entry.getKey(), graphDate)) {
                        match = entry;
                        break;
                    }
                }
                return StatisticsCalculator.accessBuildMonth(StatisticsCalculator.this, graphDate, match != null ? match.getValue() : null);
            }
        }
        // One bar per month start, in the order of starts.
        final List allMonths = ListMapper.mapList(starts, new MonthMapper());
        TimelineItem.TimelineGraph graph = new TimelineItem.TimelineGraph(allMonths);
        return graph;
    }

    /**
     * A week bar spans Monday to the Sunday of the same week. The footer flag is true when the
     * week crosses a month boundary, e.g. a Monday on the 29th whose Sunday falls on the 4th of
     * the next month.
     */
    public final CalendarBar.WeekBar buildWeek(final LocalDate weekStart, List<WorkoutSummary2> list) {
        final LocalDate endDate = weekStart.with(DayOfWeek.SUNDAY);
        final DateRange range = new DateRange(weekStart, endDate);
        final WeekFooter footer = new WeekFooter(weekStart.getMonth() != endDate.getMonth(), endDate);
        final BarData barData = list == null || list.isEmpty() ? null : aggregate(list);
        final CalendarBar.WeekBar bar = new CalendarBar.WeekBar(range, barData, footer);
        return bar;
    }

    public final TimelineItem.TimelineGraph groupByWeek(List<WorkoutSummary2> summaries) {
        final List starts = StatisticsCalculator.weekStarts$default(this, 0, 1, null);
        // Ascending here, unlike months and years; this only changes the order within buckets, not
        // the totals or the bar order.
        final Iterable sorted = CollectionsKt.sortedWith(summaries, new AscendingTimeComparator<>());
        final Map weekBuckets = new LinkedHashMap<>();
        for (Object item : sorted) {
            final WorkoutSummary2 summary = (WorkoutSummary2) item;
            // The key is the Monday of the summary's week as a date, which equals the matching
            // weekStarts entry.
            final LocalDate key = summary.getDate().with(DayOfWeek.MONDAY).toLocalDate();
            Object bucket = weekBuckets.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                weekBuckets.put(key, bucket);
            }
            ((List) bucket).add(summary);
        }
        // keep only the weeks from the first graph week on
        final List limitedWeeks = new ArrayList<>();
        for (Object item : weekBuckets.entrySet()) {
            final Map.Entry entry = (Map.Entry) item;
            final LocalDate key = (LocalDate) entry.getKey();
            // Keeps weeks whose Monday is on or after the first graph Monday.
            if (key.isEqual((ChronoLocalDate) CollectionsKt.first(starts))
                    || key.isAfter((ChronoLocalDate) CollectionsKt.first(starts))) {
                limitedWeeks.add(entry);
            }
        }
        // Same lookup as the month mapper, keyed by Monday date; a week with no bucket yields an
        // empty bar.
        final class WeekMapper extends Lambda<CalendarBar.WeekBar> implements Function1<LocalDate, CalendarBar.WeekBar> {
            WeekMapper() {
                super(1);
            }

            @Override
            public final CalendarBar.WeekBar invoke(LocalDate graphDate) {
                Iterator<Map.Entry<LocalDate, List<WorkoutSummary2>>> iterator = limitedWeeks.iterator();
                Map.Entry<LocalDate, List<WorkoutSummary2>> match = null;
                while (iterator.hasNext()) {
                    Map.Entry<LocalDate, List<WorkoutSummary2>> entry = iterator.next();
                    if (Intrinsics.areEqual(entry.getKey(), graphDate)) {
                        match = entry;
                        break;
                    }
                }
                return StatisticsCalculator.accessBuildWeek(StatisticsCalculator.this, graphDate, match != null ? match.getValue() : null);
            }
        }
        final List allWeeks = ListMapper.mapList(starts, new WeekMapper());
        TimelineItem.TimelineGraph graph = new TimelineItem.TimelineGraph(allWeeks);
        return graph;
    }

    /**
     * Header and footer both carry only the year number; the data stay null for a missing or empty
     * bucket.
     */
    public final CalendarBar.YearBar buildYear(int year, List<WorkoutSummary2> list) {
        final YearHeader header = new YearHeader(year);
        final YearFooter footer = new YearFooter(year);
        final BarData barData = list == null || list.isEmpty() ? null : aggregate(list);
        final CalendarBar.YearBar bar = new CalendarBar.YearBar(header, barData, footer);
        return bar;
    }

    public final TimelineItem.TimelineGraph groupByYear(List<WorkoutSummary2> summaries) {
        // Six year numbers, oldest first.
        final List starts = StatisticsCalculator.yearNumbers$default(this, 0, 1, null);
        final Iterable sorted = CollectionsKt.sortedWith(summaries, new ReverseYearComparator<>());
        final Map yearBuckets = new LinkedHashMap<>();
        for (Object item : sorted) {
            final WorkoutSummary2 summary = (WorkoutSummary2) item;
            // The key is the calendar year as a boxed Integer, compared by intValue both in the
            // filter below and in the mapper.
            final Integer key = summary.getDate().toLocalDate().getYear();
            Object bucket = yearBuckets.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                yearBuckets.put(key, bucket);
            }
            ((List) bucket).add(summary);
        }
        // keep only the years from the first graph year on
        final List limitedYears = new ArrayList<>();
        for (Object item : yearBuckets.entrySet()) {
            final Map.Entry entry = (Map.Entry) item;
            // Numeric comparison keeps the years from the first graph year on.
            if (((Number) entry.getKey()).intValue() >= ((Number) CollectionsKt.first(starts)).intValue()) {
                limitedYears.add(entry);
            }
        }
        // Raw Function1: invoke unboxes each Number from starts, and mapYear does the linear
        // bucket search and builds the bar.
        final class YearMapper extends Lambda implements Function1 {
            YearMapper() {
                super(1);
            }

            public final CalendarBar.YearBar mapYear(int year) {
                Iterator<Map.Entry<Integer, List<WorkoutSummary2>>> iterator = limitedYears.iterator();
                Map.Entry<Integer, List<WorkoutSummary2>> match = null;
                while (iterator.hasNext()) {
                    Map.Entry<Integer, List<WorkoutSummary2>> entry = iterator.next();
                    if (((Number) entry.getKey()).intValue() == year) {
                        match = entry;
                        break;
                    }
                }
                return StatisticsCalculator.accessBuildYear(StatisticsCalculator.this, year, match != null ? match.getValue() : null);
            }

            @Override
            public Object invoke(Object value) {
                return mapYear(((Number) value).intValue());
            }
        }
        final List allYears = ListMapper.mapList(starts, new YearMapper());
        TimelineItem.TimelineGraph graph = new TimelineItem.TimelineGraph(allYears);
        return graph;
    }
}
