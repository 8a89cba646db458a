package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The views of layout coach_instruction_view: the coach's avatar, its ring and the instruction text. */
class CoachInstructionViewBinding(val avatarIV: ImageView, val strokeView: View, val instructionTV: TextView) {
    companion object {
        fun bind(view: View) = CoachInstructionViewBinding(
            view.findViewById(R.id.avatarIV),
            view.findViewById(R.id.strokeView),
            view.findViewById(R.id.instructionTV)
        )
    }
}
