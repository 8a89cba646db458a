/*
 * Links a view's up button to a toggleable interactor. Up clicks go to the listener, and the
 * interactor's enabled state sets the button's visibility. Each value from the view's visibility
 * stream toggles the interactor.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign

class SoundPreferencesPresenter(
  private val sceneKey: PresenterKey,
  private val soundPreferencesInteractor: Toggleable,
  private val listener: SoundPreferencesListener
) : BasePresenter<UpButtonView>(null) {
    /**
     * Uses the key passed in, such as one from createKey.
     */
    override fun getKey(): PresenterKey = sceneKey


  interface SoundPreferencesListener {
    fun onUpClicked()
  }

  companion object {
    /**
     * Appends _new to the class's default key value, so a key X becomes X_new.
     */
    fun createKey() =
      PresenterKey("${PresenterKey.forClass(SoundPreferencesPresenter::class).value}_new")
  }

  override fun onStart() {
    super.onStart()

    disposables += view.whenAvailable(SoundUpClicksSelector)
      .subscribe { listener.onUpClicked() }

    // Each pair holds the enabled flag first and the bound view, possibly null, second.
    disposables += soundPreferencesInteractor.observeEnabled()
      .bind()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { it.second?.setUpVisible(it.first) }

    disposables += view.whenAvailable(SoundEnabledSelector)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { enabled ->
        if (enabled == true) {
          soundPreferencesInteractor.stop()
        } else if (enabled == false) {
          soundPreferencesInteractor.start()
        }
      }
  }

  private object SoundUpClicksSelector : (UpButtonView) -> Observable<Unit> by (UpButtonView::getUpClicks)
  private object SoundEnabledSelector : (UpButtonView) -> Observable<Boolean> by (UpButtonView::getUpVisibility)
}
