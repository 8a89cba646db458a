package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.timerview.TimerViewContract

/**
 * Drives a timer view from [timerSource]: its progress, the value passed and the value remaining,
 * and the action of its primary button.
 */
class TimerViewPresenter(private val timerSource: TimerSource) : BasePresenter<TimerViewContract>() {

    override fun onStart() {
        super.onStart()
        disposables += timerSource.getProgress().observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (progress, view) -> view?.setProgress(progress) }
        disposables += timerSource.getValuePassed().observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (value, view) -> view?.setValuePassed(value) }
        disposables += timerSource.getValueRemaining().observeOn(AndroidSchedulers.mainThread()).bind()
            .subscribe { (value, view) -> view?.setValueRemaining(value) }
    }

    override fun bindView(v: TimerViewContract) {
        super.bindView(v)
        v.setPrimaryButtonAction(timerSource.getCurrentDistance())
    }
}
