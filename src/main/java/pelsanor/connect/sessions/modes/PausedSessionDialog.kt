package pelsanor.connect.sessions.modes

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import unnamed.R

/**
 * Shows the paused-session dialog of a session mode's screen and returns it: it closes only through its buttons,
 * Resume (the session action once more: the session's navigator pauses and resumes in turn) or Stop (as a confirmed
 * stop).
 */
fun showPausedSessionDialog(context: Context, onResume: () -> Unit, onStop: () -> Unit): AlertDialog {
    val view = LayoutInflater.from(context).inflate(R.layout.paused_session_dialog, null)
    val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
    view.findViewById<Button>(R.id.resumeButton).setOnClickListener { onResume(); dialog.dismiss() }
    view.findViewById<Button>(R.id.stopSessionButton).setOnClickListener { onStop(); dialog.dismiss() }
    dialog.show()
    return dialog
}
