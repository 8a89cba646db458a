package unnamed

import android.content.Context

/** Makes the screen that switches the demo mode, which is kept in the app's own preferences. */
class InfoPageFactory(private val context: Context) : DemoModeSettingsNavigatorFactory {

    override fun create(listener: DemoModeViewModel.DemoModeListener): Navigator =
        DemoModeViewModel(DataSyncer(DemoModeRepository(context)), listener)
}
