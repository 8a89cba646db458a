/*
 * Combines an in-process ReentrantLock with an optional OS file lock on a "<name>.lck" file in the
 * given directory. The thread lock is shared per absolute lock-file path through a static map, so
 * every instance that points at the same file contends on the same lock. acquire must be paired
 * with release on the same instance, because release closes the channel that acquire opened and
 * then unlocks the thread lock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CrossProcessLock2 {
    public static final Map<String, Lock> LOCKS = new HashMap<>();
    public FileChannel channel;
    public final boolean fileLockEnabled;
    public final File lockFile;
    public final Lock threadLock;

    public CrossProcessLock2(String filename, File dir, boolean fileLockEnabled) {
        this.lockFile = new File(dir, filename + ".lck");
        this.threadLock = getThreadLock(this.lockFile.getAbsolutePath());
        this.fileLockEnabled = fileLockEnabled;
    }

    public static Lock getThreadLock(String key) {
        Lock lock;
        Map<String, Lock> map = LOCKS;
        // Synchronizing on the map makes the lookup and insert one step, so two callers with the
        // same path cannot each create a separate lock.
        synchronized (map) {
            lock = map.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                map.put(key, lock);
            }
        }
        return lock;
    }

    public void acquire() {
        // The thread lock comes first, because FileChannel locks are held for the whole JVM and do
        // not keep threads of one process apart.
        this.threadLock.lock();
        if (this.fileLockEnabled) {
            try {
                this.channel = new FileOutputStream(this.lockFile).getChannel();
                this.channel.lock();
            } catch (IOException e) {
                FileChannel fileChannel = this.channel;
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException unused) {
                    }
                    this.channel = null;
                }
                // On failure the channel is closed and the thread lock is released before
                // throwing, so the caller is not left holding either.
                this.threadLock.unlock();
                throw new IllegalStateException("Unable to grab copy lock.", e);
            }
        }
    }

    public void release() {
        // When file locking is disabled, channel stays null and only the thread lock is released;
        // closing the channel also drops its file lock.
        FileChannel fileChannel = this.channel;
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException unused) {
            }
        }
        this.threadLock.unlock();
    }
}
