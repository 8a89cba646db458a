package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Loads a resource described by a RequestSpec through a StatsDataSource and parses the stream into
 * a result. load resets the byte count and opens a DataSourceInputStream over the spec. It then
 * parses the stream with the Parser, together with the data source's URI, and closes the stream
 * even when parsing throws. The result is kept in a volatile field, so another thread can read it
 * through getResult after load returns. getBytesLoaded, getUri and getResponseHeaders report on
 * the most recent load.
 */
public final class ParsingLoadable<T> implements LoadScheduler.Task {

    public interface Parser<T> {

        T parse(Uri uri, InputStream inputStream) throws IOException;
    }

    public final int priority;

    public final StatsDataSource dataSource;
    public final RequestSpec dataSpec;
    public final Parser<? extends T> parser;
    public final long loadId;

    public volatile T result;

    public ParsingLoadable(
            UriDataSource dataSource,
            Uri uri,
            int type,
            Parser<? extends T> parser) {
        // The URI-only constructor builds a spec from the URI with flags set to 1 and then uses
        // the spec constructor.
        this(
                dataSource,
                new RequestSpec.Builder()
                        .setUri(uri)
                        .setFlags(1)
                        .build(),
                type,
                parser);
    }

    public ParsingLoadable(
            UriDataSource dataSource,
            RequestSpec dataSpec,
            int type,
            Parser<? extends T> parser) {
        // The caller's data source is wrapped, so byte counts, URI and headers are read from the
        // wrapper.
        this.dataSource = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.priority = type;
        this.parser = parser;
        // The id is taken from LoadIdGenerator when the object is constructed, not when load runs,
        // so repeated loads keep the same id.
        this.loadId = LoadIdGenerator.nextId();
    }

    public long getBytesLoaded() {
        return this.dataSource.getBytesRead();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void load() throws IOException {
        // Reset first so that getBytesLoaded counts only the current attempt when load is run
        // again.
        this.dataSource.resetBytesRead();
        DataSourceInputStream dataSourceInputStream =
                new DataSourceInputStream(this.dataSource, this.dataSpec);
        try {
            dataSourceInputStream.open();

            // The URI is read from the data source after open, not from the spec, and passed to
            // the parser with the stream.
            Uri uri = (Uri) Preconditions.checkNotNull(this.dataSource.getUri());
            this.result = this.parser.parse(uri, dataSourceInputStream);
        } finally {
            // In finally, so the stream is closed whether parse returns normally or throws.
            Util.closeQuietly(dataSourceInputStream);
        }
    }

    public Map<String, List<String>> getResponseHeaders() {
        return this.dataSource.getLastResponseHeaders();
    }


    public final T getResult() {
        return this.result;
    }

    public Uri getUri() {
        return this.dataSource.getLastOpenedUri();
    }
}
