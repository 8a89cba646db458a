/*
 * Shares a workout as an image. The workout details are rendered to a bitmap, written as a PNG
 * temp file under the app cache, exposed through a FileProvider content URI and offered through a
 * system chooser with a caption. If rendering returns null, sharing stops silently. If saving
 * fails, a toast shows the error and sharing stops.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream

class WorkoutImageSharer(
        private val context: Context,
        private val resources: Resources = context.resources
) {

    private fun getShareTitle(isFinishedNow: Boolean) =
            if (isFinishedNow) resources.getString(R.string.shareTextFinishedNow)
            else resources.getString(R.string.shareTextFinishedEarlier)

    private fun saveBitmapToUri(bitmap: Bitmap): Uri? {

        val path = File(context.cacheDir, "/image/")
        path.mkdirs()

        return try {

            // createTempFile picks a fresh unique name on each call, so earlier shared images are
            // not overwritten, and nothing here deletes them.
            val file = File.createTempFile("shareworkout", ".png", path)

            // PNG is lossless, so Android ignores the quality argument of 1.
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 1, stream)
                stream.flush()
            }

            // The authority must match a registered FileProvider. Otherwise getUriForFile throws
            // and the catch block below handles it.
            FileProvider.getUriForFile(context, "pelsanor.connect.shareworkout.fileprovider", file)

        } catch (e: Exception) {
            // On any failure the message is shown and null is returned. The share intent is then
            // not sent.
            Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
            null
        }

    }

    fun shareWorkout(
            shareWorkoutDetails: ShareWorkoutDetails
    ) {

        val bitmap = ShareWorkoutImageRenderer(context).render(shareWorkoutDetails) ?: return
        val uri = saveBitmapToUri(bitmap) ?: return

        val intent = Intent().apply {
            // Assigning flags replaces any existing flags, so only the read grant travels with the
            // intent.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, getShareTitle(shareWorkoutDetails.isFinishedNow))
            data = uri
            type = "image/png"
        }

        val chooser = Intent.createChooser(intent, "Share your workout!")

        // Grants read and write access on the URI to the package of every activity that resolves
        // the chooser intent.
        val resInfoList = context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
        resInfoList.forEach { resolveInfo ->
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Launches the chooser with no options bundle.
        ContextCompat.startActivity(context, chooser, null)
    }
}
