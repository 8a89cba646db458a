/*
 * Pushes device details to the view and turns the view's click streams into connection, removal
 * and navigation actions. All subscriptions start in onStart and go into the inherited
 * disposables, so their lifetime follows the base presenter. Details are moved onto the Android
 * main thread before they touch the view. Each click stream comes from the current view model
 * through whenAvailable.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class DeviceDetailsPresenter(
  private val deviceDetailsProvider: DeviceDetailsProvider,
  private val connectionInteractor: ConnectionInteractor,
  private val deviceRemover: DeviceRemover,
  private val listener: DeviceDetailsListener,
  optionSelectListener: OptionSelectListener?
) : BasePresenter<DeviceDetailsViewContract>(optionSelectListener) {
  interface DeviceDetailsListener {
    fun onUpClicked()
    fun onDeviceRemoved()
  }

  override fun onStart() {
    super.onStart()
    // Each details update is paired with the current view, which may be absent.
    disposables += deviceDetailsProvider.deviceDetails.observeOn(AndroidSchedulers.mainThread())
      .bind()
      .subscribe { (details, view) -> view?.deviceDetails = details }
    disposables += view.whenAvailable { viewModel -> viewModel.upClicks }
      .subscribe {
        listener.onUpClicked()
      }
    disposables += view.whenAvailable { viewModel -> viewModel.connectClicks }
      .subscribe {
        connectionInteractor.connect()
      }
    disposables += view.whenAvailable { viewModel -> viewModel.disconnectClicks }
      .subscribe {
        connectionInteractor.disconnect()
      }
    disposables += view.whenAvailable { viewModel -> viewModel.removeDeviceClicks }
      .subscribe {
        // Removal runs before the listener is told, so onDeviceRemoved fires only after
        // removeDevice has returned.
        deviceRemover.removeDevice()
        listener.onDeviceRemoved()
      }
  }

  override fun getKey(): PresenterKey = newKey()

  companion object {
    // Appends "_new" to the class-derived key value, so every instance yields the same key.
    fun newKey() = PresenterKey(PresenterKey.forClass(DeviceDetailsPresenter::class).value + "_new")
  }
}
