package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable

/** The sound preferences screen: an up button and the switch that turns the session sounds on. */
class SceneViewHolder(override val view: View) : UpButtonView, DisposableHost {

    private val soundsSwitch: SwitchCompat = view.findViewById(R.id.soundsSwitch)

    override fun getUpClicks(): Observable<Unit> = view.findViewById<Toolbar>(R.id.toolbar).navigationClicks()

    override fun setUpVisible(value: Boolean?) {
        soundsSwitch.isChecked = value == true
    }

    override fun getUpVisibility(): Observable<Boolean> = soundsSwitch.checkedChanges().skipInitialValue()
}
