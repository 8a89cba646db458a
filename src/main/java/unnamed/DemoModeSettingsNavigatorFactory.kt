package unnamed

/** Makes the screen that switches the demo mode on; the listener hears when it is done. */
interface DemoModeSettingsNavigatorFactory {
    fun create(listener: DemoModeViewModel.DemoModeListener): Navigator
}
