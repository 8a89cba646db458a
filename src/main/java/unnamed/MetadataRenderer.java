/*
 * Turns metadata samples read from a source into EntryList objects and delivers them to a
 * MetadataOutput at their presentation time. Each render call alternates two steps.
 * readSourceSample decodes one buffer and flattens wrapped entries through decodeWrappedMetadata.
 * maybeOutputPending then releases the single pending list once the position reaches its
 * timestamp. Delivery goes through a Handler on the given looper, where handleMessage emits it, or
 * straight to the output. onOutputFormatsChanged must create a decoder before samples are decoded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 元数据Renderer
 */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    // 元数据输出接口
    public final MetadataOutput output;
    // 输出消息的Handler；looper为null时为null
    public final Handler handler;
    // 元数据解码器工厂
    public final MetadataDecoderFactory decoderFactory;
    // 字节流读取缓存
    public final DecodeContext buffer;

    public boolean inputStreamEnded;
    public boolean outputStreamEnded;
    /**
     * Presentation time of pendingMetadata; it is reset to the unset marker whenever the list is
     * released or cleared.
     */
    public long pendingMetadataTimestamp;
    /**
     * Taken from the last format read and stamped on every later buffer before decoding.
     */
    public long subsampleOffsetUs;
    /**
     * Holds at most one decoded list; while it is non-null, readSourceSample reads nothing from
     * the source.
     */
    public EntryList pendingMetadata;

    // 元数据解码器
    public MetadataDecoder decoder;

    /**
     * Create construct
     *
     * @param output 元数据输出接口。
     * @param looper Looper
     */
    public MetadataRenderer(MetadataOutput output, Looper looper) {
        this(output, looper, MetadataDecoderFactory.DEFAULT);
    }

    /**
     * Create construct
     *
     * @param output 元数据输出接口。
     * @param looper 接收输出消息的Looper；为null时直接在当前线程输出。
     * @param decoderFactory 元数据解码器的工厂类
     */
    public MetadataRenderer(
        MetadataOutput output,
        Looper looper,
        MetadataDecoderFactory decoderFactory
    ) {
        super(5);
        this.output = Preconditions.checkNotNull(output);
        this.handler = looper == null ? null : Util.createHandler(looper, this);
        this.decoderFactory = Preconditions.checkNotNull(decoderFactory);
        this.buffer = new DecodeContext();
        // -9223372036854775807L 表示未设置的时间戳
        this.pendingMetadataTimestamp = -9223372036854775807L;
    }

    @Override
    public void onDisabled() {
        this.pendingMetadata = null;
        this.pendingMetadataTimestamp = -9223372036854775807L;
        this.decoder = null;
    }

    @Override
    public void onPositionReset(long positionUs, boolean onStateConfirmed) {
        this.pendingMetadata = null;
        this.pendingMetadataTimestamp = -9223372036854775807L;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public void onOutputFormatsChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // Only the first format is used, and the decoder is replaced on every format change.
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
    }

    /**
     * Flattens metadata into descriptions depth-first. An entry whose wrapped format the factory
     * supports is decoded again and its result flattened recursively; any other entry is appended
     * as is. For example, [A, B] where B wraps C and D yields [A, C, D]. If decoding B returns
     * null, B contributes nothing.
     */
    public final void decodeWrappedMetadata(EntryList metadata, List<EntryList.Entry> descriptions) {
        for (int i = 0; i < metadata.size(); i++) {
            Format wrappedMetadataFormat = metadata.get(i).getWrappedMetadataFormat();
            if (wrappedMetadataFormat != null
                && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
                MetadataDecoder decoder = decoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] wrappedMetadataBytes =
                    Preconditions.checkNotNull(metadata.get(i).getWrappedMetadataBytes());
                // The shared buffer is cleared, sized to the wrapped bytes, filled and flipped so
                // the decoder reads from position zero.
                buffer.clear();
                buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
                Util.castNonNull(buffer.data).put(wrappedMetadataBytes);
                buffer.flip();
                EntryList inMetadata = decoder.decode(buffer);
                if (inMetadata != null) {
                    decodeWrappedMetadata(inMetadata, descriptions);
                }
            } else {
                descriptions.add(metadata.get(i));
            }
        }
    }

    /**
     * Message code 0 with the list as payload is what handleMessage expects on the looper thread.
     */
    public final void dispatchMetadata(EntryList metadata) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.obtainMessage(0, metadata).sendToTarget();
        } else {
            emitMetadata(metadata);
        }
    }

    public final void emitMetadata(EntryList metadata) {
        output.onMetadata(metadata);
    }


    /**
     * maybeOutputPending.
     * <p>输出时间已到的待处理元数据。</p>
     *
     * @param positionUs 当前播放位置（以微秒为单位）。
     * @return 是否输出了待处理元数据
     */
    public final boolean maybeOutputPending(long positionUs) {
        // Releases pending metadata when its timestamp is at or before positionUs. Example: a list
        // pending at 1000 with position 1500 is dispatched and the method returns true, while a
        // list pending at 2000 stays and the method returns false. The output stream ends only
        // when input has ended and nothing is pending.
        boolean isPrepared = false;
        if (pendingMetadata != null && pendingMetadataTimestamp <= positionUs) {
            dispatchMetadata(pendingMetadata);
            pendingMetadata = null;
            pendingMetadataTimestamp = -9223372036854775807L;
            isPrepared = true;
        }
        if (inputStreamEnded && pendingMetadata == null) {
            outputStreamEnded = true;
        }
        return isPrepared;
    }

    /**
     * readSourceSample.
     * <p>通过readSource读取下一个输入缓冲区，并解码元数据字节流</p>
     */
    public final void readSourceSample() {
        // Reading is skipped while a list is pending, so later samples stay in the source until
        // the current one is released.
        if (inputStreamEnded || pendingMetadata != null) {
            return;
        }
        buffer.clear();
        ConnectionState formatHolder = getFormatHolder();

        int result = readSource(formatHolder, buffer, 0);
        if (result == -4) {
            // 读取了一个输入缓冲区。
            if (buffer.isEndOfStream()) {
                inputStreamEnded = true;
            } else {
                buffer.subsampleOffsetUs = subsampleOffsetUs;
                buffer.flip();
                // A null decode result leaves nothing pending, and lists that flatten to no
                // entries are dropped too.
                EntryList metadata = Util.castNonNull(decoder).decode(buffer);
                if (metadata != null) {
                    List<EntryList.Entry> descriptions = new ArrayList<>(metadata.size());
                    decodeWrappedMetadata(metadata, descriptions);
                    if (!descriptions.isEmpty()) {
                        pendingMetadata = new EntryList(descriptions);
                        pendingMetadataTimestamp = buffer.timeUs;
                    }
                }
            }
        } else if (result == -5) {
            // 读取了新格式。
            Format format = Preconditions.checkNotNull(formatHolder.session);
            subsampleOffsetUs = format.subsampleOffsetUs;
        }
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int readSample(Format format) {
        if (decoderFactory.supportsFormat(format)) {
            // cryptoType为0时可处理，否则为不支持的DRM
            int formatSupport = format.cryptoType == 0
                    ? 4 : 2;
            return RendererCapabilities.create(formatSupport);
        } else {
            return RendererCapabilities.create(0);
        }
    }

    @Override
    public boolean isEnded() {
        return outputStreamEnded;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                emitMetadata((EntryList) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Keeps reading and releasing while each pass releases a list, so several due samples go
        // out in one call; the first pass that releases nothing ends the loop.
        boolean isPrepared = true;
        while (isPrepared) {
            readSourceSample();
            isPrepared = maybeOutputPending(positionUs);
        }
    }
}
