package unnamed

import io.reactivex.disposables.Disposable

/** Reports a rowed program element as completed to the web service. */
interface TrainingCompletionsInteractor {
    fun maskAsCompleted(): Disposable
}
