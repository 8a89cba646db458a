package unnamed

import android.view.ViewGroup

/** The view of the connection result (KeyedItemBinder): the result animation. */
object HeaderSceneViewFactory {

    fun supports(scene: ViewPresenter<*>): Boolean = scene is KeyedItemBinder

    fun createView(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 =
        AnimationViewHolder(parent.inflateView(R.layout.connection_result))
}
