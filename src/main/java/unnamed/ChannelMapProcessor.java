/*
 * Remaps interleaved 16-bit PCM frames so that output channel i carries input channel
 * outputChannels[i]. setChannelMap only stages a map. onConfigure checks the staged map against
 * the input format, and onFlush then copies it into the map that queueInput uses. onReset clears
 * both. When the map keeps the channel count and order, onConfigure reports NOT_SET and the
 * processor stays inactive.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link AudioProcessorBase} that applies a mapping from input channels onto specified output channels.
 * This can be used to reorder, duplicate or discard channels.
 */
public final class ChannelMapProcessor extends AudioProcessorBase {

    /**
     * Map most recently passed to setChannelMap; it is checked by onConfigure and promoted by
     * onFlush.
     */
    public int[] pendingOutputChannels;

    /**
     * Map used by queueInput; it stays null until a flush follows a set map.
     */
    public int[] outputChannels;

    /**
     * Sets the channel map that is applied on the next flush; null disables mapping.
     */
    public void setChannelMap(int[] outputChannels) {
        this.pendingOutputChannels = outputChannels;
    }

    @Override
    public AudioProcessing.Format onConfigure(AudioProcessing.Format inputAudioFormat)
            throws AudioProcessing.UnhandledFormatException {
        int[] outputChannels = pendingOutputChannels;
        if (outputChannels == null) {
            return AudioProcessing.Format.NOT_SET;
        }
        // Only 16-bit samples are handled.
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessing.UnhandledFormatException(inputAudioFormat);
        }
        // Active if the channel count changes or any index moves. For example, map {0,1} on stereo
        // input is a no-op, {1,0} swaps the channels and {0,0,1} widens to three channels.
        boolean active = inputAudioFormat.channelCount != outputChannels.length;
        for (int i = 0; i < outputChannels.length; i++) {
            int channelIndex = outputChannels[i];
            // Each entry must name an existing input channel; e.g. index 2 on stereo input throws.
            if (channelIndex >= inputAudioFormat.channelCount) {
                throw new AudioProcessing.UnhandledFormatException(inputAudioFormat);
            }
            active |= channelIndex != i;
        }
        // The output keeps the sample rate and 16-bit encoding, with one channel per map entry.
        return active ? new AudioProcessing.Format(inputAudioFormat.sampleRate, outputChannels.length, 2)
                : AudioProcessing.Format.NOT_SET;
    }

    @Override
    public void onFlush() {
        outputChannels = pendingOutputChannels;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        // Prepare output buffer.
        int[] outputChannels = Checks.notNull(this.outputChannels);
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int frameCount = (limit - position) / inputFormat.bytesPerFrame;
        // Output size is the frame count times the output frame size. For example, 3 stereo frames
        // (12 bytes) mapped by {0,0,1} need 3 × 6 = 18 bytes.
        int outputSize = frameCount * outputFormat.bytesPerFrame;
        ByteBuffer buffer = replaceOutputBuffer(outputSize);
        while (position < limit) {
            for (int channelIndex : outputChannels) {
                // Reads each sample by absolute index, 2 bytes per channel from the frame start,
                // so inputBuffer's position only moves once, after the loop.
                buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
            }
            position += inputFormat.bytesPerFrame;
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) buffer).flip();
    }

    @Override
    public void onReset() {
        // Drops both the staged and the active map, so a new map must be set before mapping
        // resumes.
        outputChannels = null;
        pendingOutputChannels = null;
    }
}
