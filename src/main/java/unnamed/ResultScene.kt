package unnamed

import android.view.ViewGroup

/**
 * Holds the result of a finished request and hands it on each time the scene starts, so a
 * restored flow gets the result again without running the request a second time. It shows the
 * request's loading view meanwhile.
 */
class ResultScene<Result>(
    private val result: Result,
    private val callback: Callback<Result>
) : CoroutinesScene<SceneState>(null), SceneViewFactory2 {

    interface Callback<Result> {
        fun onValue(value: Result)
    }

    override fun onStart() {
        super.onStart()
        callback.onValue(result)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        LoadingStateView(parent.inflate(R.layout.executing_request))
}
