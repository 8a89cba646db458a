package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker private constructor(private val application: Application) : ActivityProvider {

    override val activities: j14<Option<Activity>> =
            j14.v<Option<Activity>> { emitter -> registerCallbacks(this, emitter) }
                    .S { emitActivity(it) }
                    .E0(Option.none())
                    .u0(1)
                    .b1(0)
                    .F { activityHash(it) }

    companion object {

        private var instance: ActivityTracker? = null

        /**
         * Synchronized so concurrent first calls build only one tracker; later calls return it and
         * ignore the application passed in.
         */
        @Synchronized
        fun getOrCreate(application: Application): ActivityTracker =
                instance ?: ActivityTracker(application).also { instance = it }

        private fun registerCallbacks(tracker: ActivityTracker, emitter: x14<Option<Activity>>) =
                tracker.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

                    // The lambda handed to the emitter here unregisters this same listener object.
                    init {
                        emitter.c { tracker.application.unregisterActivityLifecycleCallbacks(this) }
                    }

                    // A pause emits an empty value, so no activity is reported between one
                    // activity's pause and the next resume.
                    override fun onActivityPaused(activity: Activity) = emitter.f(Option.none())

                    override fun onActivityResumed(activity: Activity) = emitter.f(optionOf(activity))

                    // Only resume and pause change the emitted value; every other lifecycle event
                    // is ignored.
                    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

                    override fun onActivityStarted(activity: Activity) = Unit

                    override fun onActivityStopped(activity: Activity) = Unit

                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

                    override fun onActivityDestroyed(activity: Activity) = Unit
                })

        private fun emitActivity(option: Option<Activity>): b34<Option<Activity>> = j14.i0(option, option)

        private fun activityHash(value: Option<Activity>): Int = value.hashCode()
    }
}
