/*
 * Looks up the fitness session layout's children by id in one call and wraps the action button
 * holder in a ButtonBinding. A missing id yields null for a non-null parameter, so building the
 * binding fails at once.
 */
package unnamed

import android.view.View
import pelsanor.connect.heartratedial.HeartRateDialView

/** The children of fitness_session's FitnessSessionView: the action button, eight data fields and the heart-rate dial. */
class FitnessSessionBinding(
    val actionButton: ButtonBinding,
    val dataView1: View, val dataView2: View, val view3: View, val view4: View,
    val dataView5: View, val dataView6: View, val dataView7: View, val dataView8: View,
    val heartRateDialView: HeartRateDialView
) {
    companion object {
        /**
         * Arguments must follow the constructor's order: ids view3 and view4 fill the third and
         * fourth data fields.
         */
        fun bind(view: View) = FitnessSessionBinding(
            ButtonBinding.bind(view.findViewById(R.id.actionButton)),
            view.findViewById(R.id.dataView1), view.findViewById(R.id.dataView2), view.findViewById(R.id.view3), view.findViewById(R.id.view4),
            view.findViewById(R.id.dataView5), view.findViewById(R.id.dataView6), view.findViewById(R.id.dataView7), view.findViewById(R.id.dataView8),
            view.findViewById(R.id.heartRateDialView)
        )
    }
}
