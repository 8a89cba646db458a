package unnamed

import android.content.Context

/** The application's own context, for work that outlives the given context. */
fun appContext(context: Context): Context = context.applicationContext
