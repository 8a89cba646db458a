package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

/**
 * Tells what a shared training plan is. Closing leaves the shared plan, the button goes back to
 * the plan.
 */
class CoachInfoDelegate(
    private val listener: Listener,
) : CoroutinesScene<CoachInfoDelegate.Holder>(null), SceneViewFactory2 {

    interface Listener {
        fun onDismiss()

        fun onShowTrainingPlan()
    }

    override fun bindView(v: Holder) {
        super.bindView(v)
        v.view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { listener.onDismiss() }
        v.view.findViewById<View>(R.id.showTrainingPlanButton).setOnClickListener { listener.onShowTrainingPlan() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        Holder(viewGroup.inflateView(R.layout.coach_info_scene))

    class Holder(override val view: View) : ViewHolder2
}
