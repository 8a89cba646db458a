/*
 * Splits an MPEG-2 video stream into timed samples for a TrackOutput. setSource must run first to
 * set the output and the track id. handleMessage then writes each chunk to the output whole and
 * scans it for start codes, which may straddle chunk boundaries. Until a format is known,
 * SequenceHeaderBuffer collects bytes from a type 179 start code onward, and parseSequenceHeader
 * turns them into a Format and a frame duration. Start codes of type 0 or 179 close the pending
 * sample and may open the next one, timed from a seek time or from the previous time plus the
 * frame duration.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements PlaybackCallbacks {
    /**
     * Counts every byte handed to handleMessage since start; sample sizes and start positions are
     * measured on this scale.
     */
    public long totalBytesRead;
    public String trackId;
    /**
     * Both this reader and userDataBuffer exist only when a SideChannel is given; collected data
     * is unescaped into userDataBuffer before the side channel consumes it.
     */
    public final UserDataReader userDataReader;
    public final SequenceHeaderBuffer sequenceHeaderBuffer;
    public final ByteReader userDataBuffer;
    /**
     * Partial start-code match state that NalUnitUtil.findStartCode carries from one chunk to the
     * next; start clears it.
     */
    public final boolean[] prefixFlags;
    /**
     * Set once the header has been parsed; after that the header buffer is no longer fed.
     */
    public boolean hasSequenceHeader;
    public long frameDurationUs;
    public long lastStartPos;
    /**
     * Time given by seek, taken by the next sample to open and then cleared.
     */
    public long pendingTimeUs;
    /**
     * Set by a type 184 start code and passed as sample flag 1 when the pending sample closes.
     */
    public boolean hasGroupOfPictures;
    public long frameTimeUs;
    public boolean hasStarted;
    /**
     * True when the last type 0 or 179 start code was type 0. A new sample opens only after such a
     * code, or at the first code after start.
     */
    public boolean previousWasPicture;
    public final SideChannel sideChannel;
    public TrackOutput output;
    // Frame rates indexed by the header's frame rate code minus one.
    public static final double[] FRAME_RATES = {23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0,
            59.94005994005994, 60.0};

    public Mpeg2VideoReader() {
        this(null);
    }

    public Mpeg2VideoReader(SideChannel sideChannel) {
        this.sideChannel = sideChannel;
        this.prefixFlags = new boolean[4];
        this.sequenceHeaderBuffer = new SequenceHeaderBuffer(128);
        if (sideChannel != null) {
            this.userDataReader = new UserDataReader(178, 128);
            this.userDataBuffer = new ByteReader();
        } else {
            this.userDataReader = null;
            this.userDataBuffer = null;
        }
        // -9223372036854775807 marks a time as unset; every time check in this class compares
        // against it.
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override
    public void start() {
        // The parsed format, frameDurationUs and previousWasPicture survive start, so the header
        // is not captured again.
        NalUnitUtil.clearPrefixFlags(this.prefixFlags);
        this.sequenceHeaderBuffer.reset();
        if (this.userDataReader != null) {
            this.userDataReader.reset();
        }

        this.totalBytesRead = 0L;
        this.hasStarted = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override
    public void seek(long pendingTimeUs, int flags) {
        // Only records the time; the next sample to open takes it as its timestamp.
        this.pendingTimeUs = pendingTimeUs;
    }

    @Override
    public void handleMessage(ByteReader data) {
        // Fails unless setSource has already set the output.
        Preconditions.checkStateNotNull(this.output);
        int offset = data.getPosition();
        int limit = data.getLimit();
        byte[] dataArray = data.getData();
        this.totalBytesRead += data.bytesRemaining();
        // The whole chunk goes to the output before scanning. A start code found later in the
        // chunk therefore already has limit minus its offset bytes written after it.
        this.output.sampleData(data, data.bytesRemaining());

        while(true) {
            int nalUnitOffset = NalUnitUtil.findStartCode(dataArray, offset, limit, this.prefixFlags);
            // No start code remains, so the rest of the chunk goes to the collectors and the
            // method waits for more data.
            if (nalUnitOffset == limit) {
                if (!this.hasSequenceHeader) {
                    this.sequenceHeaderBuffer.append(dataArray, offset, limit);
                }

                if (this.userDataReader != null) {
                    this.userDataReader.consume(dataArray, offset, limit);
                }

                return;
            }

            int nalUnitType = data.getData()[nalUnitOffset + 3] & 255;
            int headerOffset = nalUnitOffset - offset;
            if (!this.hasSequenceHeader) {
                if (headerOffset > 0) {
                    this.sequenceHeaderBuffer.append(dataArray, offset, nalUnitOffset);
                }

                // A negative headerOffset means the start code began in the previous chunk and
                // some of its bytes were already appended; onStartCode removes them again.
                int bytesAlreadyWritten = headerOffset < 0 ? -headerOffset : 0;
                if (this.sequenceHeaderBuffer.onStartCode(nalUnitType, bytesAlreadyWritten)) {
                    // Requires setSource to have set trackId.
                    Pair<Format, Long> headerInfo = parseSequenceHeader(this.sequenceHeaderBuffer, Preconditions.checkNotNull(trackId));
                    this.output.format((Format)headerInfo.first);
                    frameDurationUs = (Long)headerInfo.second;
                    this.hasSequenceHeader = true;
                }
            }

            if (this.userDataReader != null) {
                int bytesAlreadyWritten = 0;
                if (headerOffset > 0) {
                    this.userDataReader.consume(dataArray, offset, nalUnitOffset);
                } else {
                    bytesAlreadyWritten = -headerOffset;
                }

                if (this.userDataReader.isComplete(bytesAlreadyWritten)) {
                    int unescapedLength = NalUnitUtil.unescapeStream(this.userDataReader.data, this.userDataReader.length);
                    Util.wrap(this.userDataBuffer).append(this.userDataReader.data, unescapedLength);
                    Util.wrap(this.sideChannel).consume(this.frameTimeUs, this.userDataBuffer);
                }

                if (nalUnitType == 178 && data.getData()[nalUnitOffset + 2] == 1) {
                    this.userDataReader.onStartCode(nalUnitType);
                }
            }

            if (nalUnitType == 0 || nalUnitType == 179) {
                int bytesWrittenPastPosition = limit - nalUnitOffset;
                if (this.previousWasPicture && this.hasSequenceHeader) {
                    if (this.frameTimeUs != -9223372036854775807L) {
                        int flags = this.hasGroupOfPictures ? 1 : 0;
                        // Worked sizes: with lastStartPos 1000, totalBytesRead 5000 and the start
                        // code 300 bytes before limit, the closed sample is 3700 bytes with 300
                        // bytes written after it, and the next sample starts at 4700.
                        int size = (int)(this.totalBytesRead - this.lastStartPos) - bytesWrittenPastPosition;
                        this.output.sampleMetadata(this.frameTimeUs, flags, size, bytesWrittenPastPosition, null);
                    }
                }

                // A type 179 code right after a type 0 opens the sample. A type 0 that follows it
                // stays in that same sample, because previousWasPicture is then false.
                if (!this.hasStarted || this.previousWasPicture) {
                    this.lastStartPos = this.totalBytesRead - bytesWrittenPastPosition;
                    // A pending seek time wins. Otherwise the time is the previous time plus
                    // frameDurationUs, for example 1000000 plus 40000 gives 1040000. With neither,
                    // the time stays unset and the sample is later closed without metadata.
                    this.frameTimeUs = this.pendingTimeUs != -9223372036854775807L ? this.pendingTimeUs : (this.frameTimeUs != -9223372036854775807L ? this.frameTimeUs + this.frameDurationUs : -9223372036854775807L);
                    this.hasGroupOfPictures = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.hasStarted = true;
                }

                this.previousWasPicture = nalUnitType == 0;
            } else if (nalUnitType == 184) {
                this.hasGroupOfPictures = true;
            }

            offset = nalUnitOffset + 3;
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void setSource(ChartRenderer2 dataSetup, PayloadReader.TrackInfo sourceInfo) {
        sourceInfo.generateNewId();
        this.trackId = sourceInfo.getFormatId();
        this.output = dataSetup.createSurface(sourceInfo.getTrackIndex(), 2);
        if (this.sideChannel != null) {
            this.sideChannel.init(dataSetup, sourceInfo);
        }
    }

    /**
     * Width and height are 12 bits each, taken from bytes 4 to 6; for example, bytes 0x2D, 0x01
     * and 0xE0 give width 720 and height 480.
     */
    public static Pair<Format, Long> parseSequenceHeader(final SequenceHeaderBuffer sequenceHeaderBuffer, String trackId) {
        byte[] sequenceHeaderBytes = Arrays.copyOf(sequenceHeaderBuffer.buffer, sequenceHeaderBuffer.length);
        int firstByte = sequenceHeaderBytes[4] & 255;
        int secondByte = sequenceHeaderBytes[5] & 255;
        int thirdByte = sequenceHeaderBytes[6] & 255;
        int width = firstByte << 4 | secondByte >> 4;
        int height = (secondByte & 15) << 8 | thirdByte;
        float pixelWidthHeightRatio = 1.0F;
        // The upper nibble of byte 7 selects the pixel ratio. Code 2 at 720 by 480 gives
        // 480*4/(720*3), about 0.889, and any unlisted code keeps 1.0.
        switch ((sequenceHeaderBytes[7] & 240) >> 4) {
            case 2:
                pixelWidthHeightRatio = (float)height * 4.0F / ((float)width * 3.0F);
                break;
            case 3:
                pixelWidthHeightRatio = (float)height * 16.0F / ((float)width * 9.0F);
                break;
            case 4:
                pixelWidthHeightRatio = (float)(height * 121) / (float)(width * 100);
        }

        Format format = (new Format.FormatBuilder()).setId(trackId).setSampleMimeType("video/mpeg2").setWidth(width).setHeight(height).setPixelWidthHeightRatio(pixelWidthHeightRatio).setInitializationData(Collections.singletonList(sequenceHeaderBytes)).build();
        long frameDurationUs = 0L;
        // The lower nibble of byte 7 minus one indexes FRAME_RATES, so code 3 gives 25.0 and a
        // 40000 microsecond frame duration. Codes outside 1 to 8 leave the duration at 0.
        int frameRateCode = (sequenceHeaderBytes[7] & 15) - 1;
        if (frameRateCode >= 0 && frameRateCode < FRAME_RATES.length) {
            double frameRate = FRAME_RATES[frameRateCode];
            // Reads two bit fields of the byte 9 positions past userDataLength and scales the rate
            // by (N+1)/(D+1) when they differ. N 1 and D 0 turn 25.0 into 50.0, which gives a
            // 20000 microsecond duration.
            int frameRateExtensionN = (sequenceHeaderBytes[sequenceHeaderBuffer.userDataLength + 9] & 96) >> 5;
            int frameRateExtensionD = sequenceHeaderBytes[sequenceHeaderBuffer.userDataLength + 9] & 31;
            if (frameRateExtensionN != frameRateExtensionD) {
                frameRate *= ((double)frameRateExtensionN + 1.0D) / (double)(frameRateExtensionD + 1);
            }

            frameDurationUs = (long)(1000000.0D / frameRate);
        }

        return Pair.create(format, frameDurationUs);
    }

    /**
     * Accumulates bytes only while isWriting is set. handleMessage feeds it the bytes between
     * start codes, and onStartCode decides when collection begins and ends.
     */
    public static final class SequenceHeaderBuffer {
        public boolean isWriting;
        public byte[] buffer;
        public int length;
        public int userDataLength;
        public static final byte[] START_CODE = new byte[]{0, 0, 1};

        public SequenceHeaderBuffer(int initialCapacity) {
            this.buffer = new byte[initialCapacity];
        }

        public void append(byte[] data, int offset, int limit) {
            if (this.isWriting) {
                int readLength = limit - offset;
                // Grows to twice the needed size; for example, capacity 128 holding 120 bytes plus
                // 20 new ones becomes 280.
                if (this.buffer.length < this.length + readLength) {
                    this.buffer = Arrays.copyOf(this.buffer, (this.length + readLength) * 2);
                }

                System.arraycopy(data, offset, this.buffer, this.length, readLength);
                this.length += readLength;
            }
        }

        /**
         * While writing, this first drops the bytes of this start code that an earlier append
         * already copied. Collection continues only for the first type 181 code, whose position is
         * recorded in userDataLength. Any other code ends collection and returns true, leaving the
         * buffer without the ending start code. When not writing, a type 179 code starts
         * collection.
         */
        public boolean onStartCode(int startCodeValue, int bytesAlreadyPassed) {
            if (this.isWriting) {
                this.length -= bytesAlreadyPassed;
                if (this.userDataLength == 0 && startCodeValue == 181) {
                    this.userDataLength = this.length;
                } else {
                    this.isWriting = false;
                    return true;
                }
            } else if (startCodeValue == 179) {
                this.isWriting = true;
            }

            // Re-adds the three prefix bytes that handleMessage skips past, so the collected units
            // stay whole. append ignores this when not writing.
            this.append(START_CODE, 0, START_CODE.length);
            return false;
        }

        public void reset() {
            this.isWriting = false;
            this.length = 0;
            this.userDataLength = 0;
        }
    }
}
