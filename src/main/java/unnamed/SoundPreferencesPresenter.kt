package unnamed

class SoundPreferencesPresenter(
  override val key: PresenterKey,
  private val soundPreferencesInteractor: Toggleable,
  private val listener: SoundPreferencesListener
) : BasePresenter<UpButtonView>(null) {

  interface SoundPreferencesListener {
    fun onUpClicked()
  }

  companion object {
    /**
     * Adds "_new" to the class-derived key, so this key never equals the plain class key.
     */
    fun createKey() =
      PresenterKey("${PresenterKey.fromKClass(SoundPreferencesPresenter::class).value}_new")
  }

  override fun onStart() {
    super.onStart()

    disposables += view.selectWithTransform(SoundUpClicksSelector)
      .subscribe { listener.onUpClicked() }

    // Emits (enabled, view) pairs, and the update is skipped while no view is attached.
    disposables += soundPreferencesInteractor.observeEnabled()
      .autoDisposable()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { it.second?.setUpVisible(it.first) }

    // Toggles follow the view's up-visibility stream. Only true or false act on the interactor.
    disposables += view.selectWithTransform(SoundEnabledSelector)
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
