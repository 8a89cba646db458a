/*
 * Decorates another PlaylistParserFactory. Each parser it creates, whether for a playlist pair or
 * the default one, is wrapped in a TransformingLoader together with the same interceptors list.
 * The list is stored by reference, so the factory sees later changes to it.
 */
package unnamed;

import java.util.List;

/**
 * A {@link PlaylistParserFactory} whose parsers are wrapped together with a list of
 * {@link Version}s.
 */
public final class InterceptorChainFactory implements PlaylistParserFactory {

    public final PlaylistParserFactory delegate;
    public final List<Version> interceptors;

    public InterceptorChainFactory(
            PlaylistParserFactory playlistParserFactory,
            List<Version> mediaPlaylistDecoders) {
        this.delegate = playlistParserFactory;
        this.interceptors = mediaPlaylistDecoders;
    }

    @Override
    public ParsingLoadable.Parser<Playlist> createPlaylistParser(MultivariantPlaylist mediaPlaylist, MediaPlaylist playlist) {
        return new TransformingLoader<>(delegate.createPlaylistParser(mediaPlaylist, playlist), interceptors);
    }

    @Override
    public ParsingLoadable.Parser<Playlist> createDefaultParser() {
        return new TransformingLoader<>(delegate.createDefaultParser(), interceptors);
    }
}
