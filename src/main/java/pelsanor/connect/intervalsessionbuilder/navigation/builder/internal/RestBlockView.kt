/*
 * Shows a block's rest duration as text and forwards taps on that text to a callback, with the
 * text view looked up once by id and cached.
 */
package pelsanor.connect.intervalsessionbuilder.navigation.builder.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.Duration
import unnamed.DurationFormatter2
import unnamed.R

/**
 * The "rest block" view which presents the rest duration of a block
 */
class RestBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Maps a view id to the view found under it. Only restValue is looked up in this view.
     */
    private val viewCache = mutableMapOf<Int, View>()

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> findCachedView(@IdRes id: Int): V? = viewCache[id] as? V
            ?: findViewById<V>(id)
                ?.also { viewCache[id] = it }

    /**
     * Each call overwrites the text. The Duration is passed unchanged to the formatter, with no
     * check here for zero or negative values.
     */
    fun setData(restDuration: Duration) {
        findCachedView<TextView>(R.id.restValue)!!.text =
            DurationFormatter2.instance.format2(restDuration)
    }

    /**
     * The !! throws if restValue is missing from the inflated layout. A later call replaces the
     * earlier listener.
     */
    fun setRestValueClickedListener(function: () -> Unit) {
        findCachedView<TextView>(R.id.restValue)!!.setOnClickListener { view ->
            onRestValueClick(function, view)
        }
    }

    private fun onRestValueClick(listener: () -> Unit, view: View) {
        listener()
    }
}
