/*
 * Readable data source located by a URI. open takes a spec and returns a long, and the URI and
 * response headers can be read from the source. Transfer listeners can be attached, and close can
 * throw any of several source-specific exceptions.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public interface UriDataSource extends DataReader {

    interface UriDataSourceFactory {
        /** Returns a new {@link UriDataSource}. */
        UriDataSource createDataSource();
    }

    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    long open(DrmConfiguration dataSpec) throws UnsupportedEncodingException, SourceOpenException, DataSourceException;

    void addTransferListener(TransferListener transferListener);

    void close() throws FileDataSource.FileDataSourceException, AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException;

}
