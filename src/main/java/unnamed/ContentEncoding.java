/*
 * Pairs a name with matching stream wrappers for reading and writing. The identity encoding hands
 * both streams back as they are, while gzip compresses output and decompresses input.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public interface ContentEncoding extends EncodingWrapper, DecodingWrapper {
  final class IdentityContentEncoding implements ContentEncoding {
    /**
     * A single shared instance, since the identity encoding holds no state.
     */
    public static final ContentEncoding INSTANCE = new IdentityContentEncoding();

    @Override
    public String getName() {
      return "identity";
    }

    @Override
    public InputStream wrapInputStream(InputStream inputStream) {
      return inputStream;
    }

    @Override
    public OutputStream wrap(OutputStream outputStream) {
      return outputStream;
    }
  }

  final class GzipContentEncoding implements ContentEncoding {
    @Override
    public String getName() {
      return "gzip";
    }

    @Override
    public InputStream wrapInputStream(InputStream inputStream) throws IOException {
      // The GZIPInputStream constructor reads the gzip header at once, so a missing or corrupt
      // header fails here with an IOException.
      return new GZIPInputStream(inputStream);
    }

    @Override
    public OutputStream wrap(OutputStream outputStream) throws IOException {
      // The gzip trailer is written only when the returned stream is finished or closed.
      return new GZIPOutputStream(outputStream);
    }
  }
}
