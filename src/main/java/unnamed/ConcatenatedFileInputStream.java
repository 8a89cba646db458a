/*
 * Reads a sequence of files as one continuous byte stream. Each file is opened only when the
 * previous one is exhausted, and that previous one is closed first. A null currentStream marks the
 * end of all input.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileInputStream extends InputStream
{
    public final Enumeration<File> fileEnumeration;
    public InputStream currentStream;

    public ConcatenatedFileInputStream(Enumeration<File> fileEnumeration)
            throws IOException
    {
        this.fileEnumeration = fileEnumeration;

        // The first file is opened at once, so a missing first file makes the constructor fail. An
        // empty enumeration leaves currentStream null, and every read then returns -1.
        advanceToNextFile();
    }

    public final void advanceToNextFile()
            throws IOException
    {
        if (this.currentStream != null)
            this.currentStream.close();

        this.currentStream = (this.fileEnumeration.hasMoreElements() ? new FileInputStream(this.fileEnumeration.nextElement()) : null);
    }

    @Override
    public final void close()
            throws IOException
    {
        super.close();

        if (this.currentStream != null) {
            this.currentStream.close();
            // Clearing it makes later reads return -1 instead of touching a closed stream.
            this.currentStream = null;
        }
    }

    @Override
    public final int read()
            throws IOException
    {
        int result = -1;
        // Each time the current file returns -1, the next one is opened and the read is retried,
        // so empty files are skipped. Example: files of 2, 0 and 1 bytes yield three bytes and
        // then -1.
        while ((this.currentStream != null) && ((result = this.currentStream.read()) == -1))
            advanceToNextFile();

        return (this.currentStream == null ? -1 : result);
    }

    @Override
    public final int read(byte[] bytes, int offset, int length)
            throws IOException
    {
        // This runs before argument validation, so an exhausted stream returns -1 even for bad
        // arguments.
        if (this.currentStream == null)
            return -1;

        Objects.requireNonNull(bytes);

        if ((offset < 0) || (length < 0) || (length > bytes.length - offset))
            throw new IndexOutOfBoundsException();

        if (length == 0)
            return 0;

        int result;
        // One call reads from a single file, so near a file boundary it can return fewer than
        // length bytes. A result of 0 is treated like end of file and moves to the next file.
        while ((result = this.currentStream.read(bytes, offset, length)) <= 0) {
            advanceToNextFile();

            if (this.currentStream == null)
                return -1;
        }

        return result;
    }
}
