package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

/**
 * Helpers for byte arrays, metadata retrieval and file descriptors.
 */
public class MediaUtils {

  /**
   * Returns the bytes as a lowercase hexadecimal string.
   *
   * @param bytes the bytes to be printed.
   *
   * @return the string in hexadecimal
   */
  public static String toHexString(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++) {
      // Formatting a byte with %02x treats it as unsigned and always gives two digits, so -1
      // becomes "ff" and 10 becomes "0a".
      sb.append(String.format("%02x", bytes[i]));
    }
    return sb.toString();
  }

  /**
   * Converts an array of ints or an array of longs to an array of longs.
   *
   * @param indices an array of ints or an array of longs
   *
   * @return an array of longs, or null if the parameter was neither int[] or long[]
   */
  public static long[] toLongArray(Object indices) {
    if (indices instanceof int[]) {
      int[] indicesIntArray = (int[]) indices;
      long[] indicesLongArray = new long[indicesIntArray.length];
      for (int i = 0; i < indicesIntArray.length; i++) {
        // Widening keeps the sign, so -1 stays -1.
        indicesLongArray[i] = indicesIntArray[i];
      }

      return indicesLongArray;
    }

    if (indices instanceof long[]) {
      // The same array is returned, not a copy. Changes to the result affect the caller's array.
      return (long[]) indices;
    }
    // Anything else, including null, gives null.
    return null;
  }

  /**
   * Returns true if the string starts with the given prefix array
   *
   * @param string the byte array to be evaluated
   * @param prefix the prefix
   *
   * @return true if the string starts with the prefix.
   */
  public static boolean startsWith(byte[] string, byte[] prefix) {
    // A null on either side gives false instead of an exception. An empty prefix matches any
    // non-null array.
    if (string == null || prefix == null) {
      return false;
    }
    if (string.length < prefix.length) {
      return false;
    }
    for (int i = 0; i < prefix.length; i++) {
      if (string[i] != prefix[i]) {
        return false;
      }
    }
    return true;
  }

  public static class MetadataRetrieverCompat {
    public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mds) {
      mediaMetadataRetriever.setDataSource(mds);
    }
  }

  public static class FileDescriptorCompat {
    public static void close(FileDescriptor fd) throws ErrnoException {
      Os.close(fd);
    }

    /**
     * The duplicate is a separate descriptor and must be closed on its own.
     */
    public static FileDescriptor dup(FileDescriptor orig) throws ErrnoException {
      return Os.dup(orig);
    }

    /**
     * Returns the resulting offset from the start of the file. Failures surface as ErrnoException.
     */
    public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
      return Os.lseek(fd, offset, whence);
    }
  }
}
