package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/** Shows the session's progress from [progressProvider] in the bound [ProgressView]; an empty value leaves it as it is. */
class IntervalProgressPresenter(private val progressProvider: SessionStateSource) : BasePresenter<ProgressView>() {

    override fun onStart() {
        disposables.add(view.whenAvailable { v ->
            progressProvider.sessionState
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { progress -> progress.orNull()?.let { v.setProgress(it) } }
        }.subscribe())
    }
}
