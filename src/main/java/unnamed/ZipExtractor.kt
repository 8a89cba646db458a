/*
 * Extracts a zip stream into a new directory under the app cache and returns that directory, or
 * null if an IOException occurs. Entries are read one by one. Each entry's path is checked against
 * the extraction root before anything is written. Directories are created as needed, and file
 * contents are copied in fixed-size chunks.
 */
package unnamed

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.zip.ZipInputStream

class ZipExtractor(private val context: Context) {
  fun unzip(file: InputStream): File? {
    // A random UUID gives each call its own directory.
    val extractionPath = File(context.cacheDir, UUID.randomUUID().toString())
    val zipStream = ZipInputStream(file.buffered(BUFFER_SIZE))

    try {
      val data = ByteArray(BUFFER_SIZE)

      do {
        // A null entry means the archive is exhausted and ends the loop.
        val zipEntry = zipStream.nextEntry ?: break
        val entryFile = File(extractionPath.path, zipEntry.name)

        // Refuse entries that would end up outside of the extraction directory
        val rootPath = extractionPath.canonicalPath
        val entryPath = entryFile.canonicalPath
        // Compare against the root plus a separator, so that a sibling such as root "/c/x2" does
        // not pass as inside "/c/x".
        if (entryPath != rootPath && !entryPath.startsWith(rootPath + File.separator)) {
          throw IOException("Zip entry is outside of the target directory: ${zipEntry.name}")
        }

        if (zipEntry.isDirectory) {
          // Create a directory
          if (!entryFile.isDirectory) entryFile.mkdirs()
          // In a do-while, continue jumps to the always-true condition, which moves on to the next
          // entry.
          continue
        } else {
          val parentDir = entryFile.parentFile

          if (parentDir != null && !parentDir.isDirectory) {
            // Create a potential parent directory of the file
            parentDir.mkdirs()
          }
        }

        // Extract the file

        BufferedOutputStream(FileOutputStream(entryFile, false), BUFFER_SIZE).use { output ->
          var currentReadSize = zipStream.read(data, 0, BUFFER_SIZE)

          try {
            // A read returns -1 at the end of the current entry, not the end of the archive.
            while (currentReadSize != -1) {
              output.write(data, 0, currentReadSize)
              currentReadSize = zipStream.read(data, 0, BUFFER_SIZE)
            }

            // Finished extracting the file
            zipStream.closeEntry()
          } finally {
            // Make sure that the file is always flushed
            output.flush()
          }
        }
      } while (true)
    } catch (exception: IOException) {
      exception.printStackTrace()
      return null;
    } finally {
      // Runs on success and on failure alike, closing the zip stream and the stream it wraps.
      zipStream.close()
    }

    return extractionPath
  }

  companion object {
    private const val BUFFER_SIZE = 512
  }
}
