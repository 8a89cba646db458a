package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the questions-and-answers page of the web service in the browser. */
object FaqLauncher {
    fun open(context: Context) {
        val uri = Uri.parse(ApiConfig.baseUrl().resolve("faq").toString())
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
