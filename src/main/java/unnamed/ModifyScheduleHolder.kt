/*
 * Adapts the inflated schedule editor to ModifyScheduleView. Every click flow, both settings and
 * the schedule are forwarded to the ModifyScheduleSceneView at the view's root. Reads and writes
 * go straight through, so the holder keeps no state of its own.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.Flow
import pelsanor.connect.trainingprograms.trainingprogram.enroll.modifyschedule.navigation.internal.ModifyScheduleSceneView

/** Holds the inflated schedule editor, whose root is a ModifyScheduleSceneView. */
class ModifyScheduleHolder(override val view: View) : ModifyScheduleView, ViewHolder2 {
    /**
     * The cast runs once, when the holder is made, so a root of any other type throws
     * ClassCastException there.
     */
    private val sceneView = view as ModifyScheduleSceneView

    override val upClicks: Flow<Unit>
        get() = sceneView.upClicks

    override val continueClicks: Flow<ScheduleContinuePayload>
        get() = sceneView.continueClicks

    override val deleteClicks: Flow<Unit>
        get() = sceneView.deleteClicks

    /**
     * Reading returns the scene view's current value, and writing sets it there.
     */
    override var notificationsEnabled: Boolean
        get() = sceneView.notificationsEnabled
        set(value) {
            sceneView.notificationsEnabled = value
        }

    override var alreadyEnrolledInTrainingProgram: Boolean
        get() = sceneView.alreadyEnrolledInTrainingProgram
        set(value) {
            sceneView.alreadyEnrolledInTrainingProgram = value
        }

    /**
     * Both values are handed on unchanged, and a null partOfDay is passed on as null.
     */
    override fun setSchedule(scheduleSelection: ScheduleSelection, partOfDay: PartOfDay?) {
        sceneView.bindSchedule(scheduleSelection, partOfDay)
    }
}
