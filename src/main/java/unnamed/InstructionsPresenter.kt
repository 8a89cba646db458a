package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shows the coach and the plan's current instruction in the bound [CoachInstructionViewContract], and
 * runs [onInstruction] each time a new instruction appears.
 */
class InstructionsPresenter(
    private val coachInfo: CoachInfo?,
    private val instructions: PlanProgressMessenger,
    private val onInstruction: Runnable,
) : BasePresenter<CoachInstructionViewContract>() {

    override fun bindView(v: CoachInstructionViewContract) {
        super.bindView(v)
        v.setCoachInfo(coachInfo)
    }

    override fun onStart() {
        // One subscription to the plan's messages; a view bound later gets the latest one.
        val messages = instructions.observeMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .replay(1)
            .refCount()
        disposables.add(messages.subscribe { if (it.orNull() != null) onInstruction.run() })
        disposables.add(view.whenAvailable { v ->
            messages.doOnNext { v.setInstruction(it.orNull()) }
        }.subscribe())
    }
}
