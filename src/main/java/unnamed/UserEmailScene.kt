/*
 * Presenter that shows the user's email address and relays start-workout and up clicks to its
 * listener. onStart subscribes to both click streams of the view and to the email source, and
 * keeps every subscription in disposables. Email emissions arrive as pairs of an optional address
 * and a nullable view and are handled on the main thread.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import arrow.core.Option
import io.reactivex.rxkotlin.plusAssign
import kotlin.Pair

class UserEmailScene(
    userEmailAddressProvider: EmailSource,
    private val listener: UserEmailListener
) : BasePresenter<UserEmailView>(null), SceneViewFactory2 {

  companion object Factory {

    /**
     * Appends _new to the class-derived tag, so this key differs from the plain class key while
     * staying the same on every call.
     */
    fun createKey(): PresenterKey {
      val tag = PresenterKey.forClass(UserEmailScene::class).value
      return PresenterKey("${tag}_new")
    }
  }

  interface UserEmailListener {
    fun onUpClicked()
    fun onStartWorkout()
  }

  override fun getKey(): PresenterKey = createKey()

  override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
    UserEmailViewHolder(viewGroup.inflateView(R.layout.strava_connected))
  private val emailAddressProvider: EmailSource = userEmailAddressProvider

  override fun onStart() {
    super.onStart()
    disposables += view.whenAvailable { it.startWorkoutClicks }.subscribe(this::onStartWorkoutClicked)
    disposables += view.whenAvailable { it.upClicks }.subscribe(this::onUpClickedEvent)
    disposables += emailAddressProvider.observe().bind().observeOn(mainThread()).subscribe(this::onEmailLoaded)
  }

  private fun onStartWorkoutClicked(unit: Unit) {
    listener.onStartWorkout()
  }

  private fun onUpClickedEvent(unit: Unit) {
    listener.onUpClicked()
  }

  /**
   * Skips the update when the address is absent or no view is attached, so the email appears only
   * once both exist.
   */
  private fun onEmailLoaded(emailPair: Pair<Option<EmailAddress>, UserEmailView?>) {
    val emailOpt = emailPair.first
    val view = emailPair.second
    val email = emailOpt.orNull()
    if (email == null || view == null) {
      return
    }
    view.setEmail(email)
  }
}
