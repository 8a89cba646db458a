package unnamed

import android.view.ViewGroup
import pelsanor.connect.sessions.premiumsession.navigation.normal.internal.modeindicator.IndicatorMode

/**
 * Makes the page view of each display mode of a premium session, and tells the mode indicator and
 * tab colour that belong to a mode's scene.
 */
interface PremiumModeViewFactory {
    fun createViewController(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2

    fun getModeIndicator(scene: ViewPresenter<out SceneState>): IndicatorMode?

    fun getModeColor(scene: ViewPresenter<out SceneState>): Int
}
