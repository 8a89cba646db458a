/*
 * Shows an HTTP or connection failure as a message, followed by a fixed suffix drawn in its own
 * color, as the text of a text view.
 */
package pelsanor.connect

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.HttpError
import unnamed.R
import androidx.core.content.ContextCompat

class RowTutorialNetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setErrorMessageText(httpError: HttpError) {
        // A ConnectionError gets a plain message, and any other HttpError has its statusCode put
        // into a format string.
        val message = when (httpError) {
            is HttpError.ConnectionError -> {
                resources.getString(R.string.connectionErrorMessage)
            }
            else -> resources.getString(R.string.httpErrorMessage, httpError.statusCode)
        }
        val errorColor = ContextCompat.getColor(context, R.color.errorMessageSuffix)
        val spanMessage = SpannableStringBuilder().append(message)
        // The length is taken before the space is added, so the colored span starts at that space
        // and covers the whole suffix.
        val length = spanMessage.length
        spanMessage.append(" ")
        spanMessage.append(resources.getString(R.string.errorMessageSuffix))
        // The span runs from the saved length to the current end, and INCLUSIVE_EXCLUSIVE means
        // text inserted at its start would also take the color.
        spanMessage.setSpan(ForegroundColorSpan(errorColor), length, spanMessage.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        text = spanMessage
    }
}
