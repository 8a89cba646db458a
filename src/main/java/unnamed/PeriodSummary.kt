package unnamed

import java.time.Duration

/** A period's totals on the timeline: distance, time and average pace (null without workouts, pace null without time). */
class PeriodSummary(val distance: Distance?, val duration: Duration?, val pace: Pace?)
