package unnamed

import android.view.ViewGroup
import androidx.transition.TransitionManager

/** Animates the layout changes that this group makes next. */
fun ViewGroup.animateLayout() = TransitionManager.beginDelayedTransition(this)
