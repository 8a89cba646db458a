package unnamed

import pelsanor.connect.sessions.premiumsession.navigation.normal.internal.modeindicator.IndicatorMode

/** What the mode indicator of a premium session shows. */
sealed class ModeState {
    /** Nothing. */
    object Hidden : ModeState()

    /** The default profile, while the mode is still being worked out. */
    object Default : ModeState()

    /** The display mode just switched to. */
    data class Mode(val mode: IndicatorMode) : ModeState()

    /** A low battery warning. */
    data class Battery(val batteryLevel: BatteryLevel) : ModeState()
}
