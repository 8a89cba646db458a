/*
 * Extension properties that give any Context the objects held by the application instance, each
 * getter reading one of its fields afresh on every access. All of them go through
 * pelsanorApplication, so each fails the same way that cast does when the application is of
 * another class.
 */
@file:JvmName("ContextServices")

package unnamed

import android.content.Context
import pelsanor.connect.DistanceSessionNavigatorProvider
import pelsanor.connect.FreeSessionNavigatorProvider
import pelsanor.connect.IntervalSessionNavigatorProvider
import pelsanor.connect.PelsaNorMonitorApplication

/**
 * Resolved through the application's presenter field on each read.
 */
val Context.monitorService: PelsaNorMonitorNavigatorProvider
  get() = pelsanorApplication.presenter

/**
 * Throws ClassCastException unless the application class is PelsaNorMonitorApplication.
 */
val Context.pelsanorApplication: PelsaNorMonitorApplication
  get() = applicationContext as PelsaNorMonitorApplication

val Context.deviceRepository: DistanceSessionNavigatorProvider
  get() = pelsanorApplication.distanceSessionNavigatorProvider

val Context.sessionStore: FreeSessionNavigatorProvider
  get() = pelsanorApplication.freeSessionNavigatorProvider

val Context.settingsStore: IntervalSessionNavigatorProvider
  get() = pelsanorApplication.intervalSessionNavigatorProvider

val Context.clock: SessionNotifier
  get() = pelsanorApplication.notifier

/**
 * Reads sharedTrainingPlan from the same notifier object that clock returns.
 */
val Context.notifier: ActivityComponent<SharedTrainingPlanScene>
  get() = pelsanorApplication.notifier.sharedTrainingPlan

val Context.trainingData: TrainingData
  get() = pelsanorApplication.trainingData

val Context.storage: TimedSessionProvider
  get() = pelsanorApplication.timedSessionNavigatorProvider

val Context.application: PelsaNorMonitorApplication
  get() = pelsanorApplication
