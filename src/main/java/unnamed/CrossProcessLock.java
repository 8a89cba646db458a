/*
 * Guards a file in the app's private files directory with an exclusive FileChannel lock, so
 * separate processes can take turns with it. acquire opens and locks the file and returns null
 * instead of throwing when anything fails. The holder calls release once to drop the lock and
 * close the channel.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
    private static final String TAG = "CrossProcessLock";
    /**
     * Both stay open for as long as this object holds them, and only release closes them.
     */
    public final FileChannel channel;
    public final FileLock lock;

    public CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }


    public void release() {
        try {
            // The lock is released before the channel is closed; an IOException from either is
            // only logged.
            lock.release();
            channel.close();
        } catch (IOException ex) {
            Log.e(TAG, "encountered error while releasing, ignoring", ex);
        }
    }

    public static CrossProcessLock acquire(Context context, String path) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            File lockFile = new File(context.getFilesDir(), path);
            RandomAccessFile raf = new RandomAccessFile(lockFile, "rw");
            channel = raf.getChannel();
            // Blocks until no other process holds a lock on the file; an overlapping lock in this
            // same JVM throws OverlappingFileLockException instead.
            lock = channel.lock();
            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException ex) {
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", ex);
        }
        // Reached only after a failure; it undoes whichever of the lock and channel were obtained
        // before it.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignore) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignore) {
            }
        }
        return null;
    }
}
