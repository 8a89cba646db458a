/*
 * Custom view whose only behaviour is forwarding taps on logOutText to a caller's callback;
 * binding happens in onFinishInflate, so setLogoutClickListener must come after inflation or the
 * lateinit access throws.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LogOutViewBinding

class LogOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LogOutViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LogOutViewBinding.bind(this)
    }

    fun setLogoutClickListener(f: () -> Unit) {
        binding.logOutText.setOnClickListener { f() }
    }
}
