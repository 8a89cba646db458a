/*
 * Fills the welcome text with the given message and turns each end of the welcome animation into a
 * stream event.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.Observable

/** The welcome page: greets the user by name and tells when its animation has played. */
class WelcomeViewHolder(override val view: ViewGroup) : DisposableHost, ConnectionView {

    override fun showMessage(message: String) {
        view.findViewById<TextView>(R.id.welcomeText).text = view.resources.getString(R.string.welcome_message, message)
    }

    /**
     * Each subscriber adds its own listener, so every end of the animation emits once per
     * subscriber. Disposing removes that listener again, so the animation stops holding it.
     */
    override fun observeRetries(): Observable<Unit> = Observable.create { emitter ->
        val animation = view.findViewById<LottieAnimationView>(R.id.welcomeAnimation)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                emitter.onNext(Unit)
            }
        }
        animation.addAnimatorListener(listener)
        emitter.setCancellable { animation.removeAnimatorListener(listener) }
    }
}
