/*
 * Audio processor that turns integer PCM samples into 32-bit float samples. configure maps an
 * accepted input format to encoding 4 with the same rate and channel count. queueInput reads
 * samples of three or four little-endian bytes, scales each one to a float and writes its raw bits
 * into a replaced output buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatEncoder extends BaseAudioProcessor {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    public static void writeFloatBits(int input, ByteBuffer buffer) {
        // Multiplies in double precision before narrowing to float.
        int bits = Float.floatToIntBits((float) (((double) input) * 4.656612875245797E-10d));
        // A result with the NaN bit pattern is written as 0.0f instead.
        if (bits == NAN_BITS) {
            bits = Float.floatToIntBits(0.0f);
        }
        buffer.putInt(bits);
    }

    @Override // unnamed.AudioProcessor, unnamed.BaseAudioProcessor
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int i = inputAudioFormat.encoding;
        if (Util.t0(i)) {
            // An input already at encoding 4 gives NOT_SET.
            return i != 4 ? new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4) : AudioProcessor.AudioFormat.NOT_SET;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int encoding = inputAudioFormat.encoding;
        ByteBuffer buffer;
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            buffer = replaceOutputBuffer(size);
            // Steps four bytes per sample, so the input length should be a multiple of 4; the
            // output has the same length.
            for (; position < limit; position += 4) {
                // Little-endian assembly: the bytes 01 00 00 00 give 1.
                int a = (inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24);
                writeFloatBits(a, buffer);
            }
        } else {
            // Three input bytes become four output bytes, so 6 input bytes need 8.
            buffer = replaceOutputBuffer(size / 3 * 4);
            for (; position < limit; position += 3) {
                // The three bytes fill the top 24 bits and the low byte stays zero, so the bytes
                // 00 00 80 give Integer.MIN_VALUE and the sign is kept.
                writeFloatBits(((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position + 2) & 255) << 24), buffer);
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
