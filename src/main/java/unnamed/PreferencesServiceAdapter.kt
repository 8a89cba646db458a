package unnamed

import pelsanor.connect.web.preferences.PreferencesService

class PreferencesServiceAdapter(private val delegate: PreferencesService) : StatusRepository {

    override fun enable(id: Label): ub6<Result4<kotlin.Unit>> {
        return rxSingle {
            // enable and disable differ only in the flag sent for the label.
            delegate.updatePreferences(PreferencesUpdate(id, true))
        }
    }

    override fun disable(id: Label): ub6<Result4<kotlin.Unit>> {
        return rxSingle {
            delegate.updatePreferences(PreferencesUpdate(id, false))
        }
    }

    override fun preferences(): ub6<Result4<Map<Label, Boolean>>> {
        return rxSingle {
            // A failure passes through unchanged; only a success is unwrapped into the
            // label-to-flag map.
            when (val response = delegate.getPreferences()) {
                is Result4.Failure -> response
                is Result4.Success -> Result4.Success<Map<Label, Boolean>>(response.value.getPreferences())
            }
        }
    }
}
