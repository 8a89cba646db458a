/*
 * Reads and caches this process's name from the kernel cmdline file for its own pid, keeping both
 * in static fields shared by all callers.
 */
package unnamed;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessNameReader {
    public static int pid;
    public static String processName;

    /**
     * @return The name of the process owning our current thread, read from
     * /proc/[pid]/cmdline, or null if it could not be read.
     */
    public static String getProcessName() {
        // A null name means not read yet or a previous attempt failed, so failures are retried on
        // later calls.
        if (processName == null) {
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }

            if (pid > 0) {
                BufferedReader br = null;
                try {
                    String filename = new StringBuilder(25).append("/proc/")
                            .append(pid)
                            .append("/cmdline")
                            .toString();
                    // Disk reads are permitted only while the file is opened, and the previous
                    // thread policy is restored even if opening throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        br = new BufferedReader(new FileReader(filename));
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    // Only the first line is used, trimmed; an IOException leaves the name null.
                    String packageName = br.readLine();
                    Checks.checkNotNull(packageName);
                    processName = packageName.trim();
                } catch (IOException ignore) {
                } finally {
                    IoUtils.closeQuietly(br);
                }
            }
        }
        return processName;
    }


}
