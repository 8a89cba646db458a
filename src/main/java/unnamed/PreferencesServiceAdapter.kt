/*
 * Wraps each suspending call on a preferences delegate in an RxJava Single that implements
 * StatusRepository. rxSingle is cold, so the delegate is only called when the Single is
 * subscribed, and again on each new subscription.
 */
package unnamed

import pelsanor.connect.web.preferences.PreferencesService
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single

class PreferencesServiceAdapter(private val delegate: PreferencesService) : StatusRepository {

    override fun getStatus(id: Label): Single<Result4<kotlin.Unit>> {
        return rxSingle {
            // Sends true for the given label and returns the delegate's Result4 unchanged.
            delegate.updatePreferences(UpdatePreferenceRequest(id, true))
        }
    }

    override fun getStatusStream(id: Label): Single<Result4<kotlin.Unit>> {
        return rxSingle {
            // Same request as getStatus but with false.
            delegate.updatePreferences(UpdatePreferenceRequest(id, false))
        }
    }

    override fun getAllStatuses(): Single<Result4<Map<Label, Boolean>>> {
        return rxSingle {
            // A failure is passed through unchanged, error and all. Only a success has its value
            // turned into a label-to-flag map.
            when (val response = delegate.getPreferences()) {
                is Result4.Failure -> response
                is Result4.Success -> Result4.Success<Map<Label, Boolean>>(response.value.getPreferences())
            }
        }
    }
}
