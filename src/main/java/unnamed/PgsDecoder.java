/*
 * Decodes a PGS subtitle sample into a PgsSubtitle of bitmap cues. decode may inflate the sample
 * first, then walks it with decodeSegment. decodeSegment feeds palette, object and presentation
 * segments to one shared PgsPictureBuilder and asks it for a Cue at each 0x80 segment. The builder
 * is reset at the start of each decode call and after each 0x80 segment, so a picture's segments
 * must share one sample and come before the 0x80 segment that closes them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

/** A {@link SimpleSubtitleDecoder} for PGS subtitles. */
public final class PgsDecoder extends SimpleSubtitleDecoder {

  public final ParsableByteArray headerBuffer;
  public final ParsableByteArray inflatedBuffer;
  public final PgsPictureBuilder pictureBuilder;

  public Inflater inflater;

  public PgsDecoder() {
    super("PgsDecoder");
    headerBuffer = new ParsableByteArray();
    inflatedBuffer = new ParsableByteArray();
    pictureBuilder = new PgsPictureBuilder();
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean reset) {
    headerBuffer.N(data, size);
      maybeInflate(headerBuffer);
      // Keeps a partial picture from an earlier sample from leaking into this one.
      pictureBuilder.reset();

      ArrayList<Cue> cues=new ArrayList<>();

      // decodeSegment always calls P, either with nextPos or with limit, before it returns.
      while (headerBuffer.a() >= 3) {
        Cue cue = decodeSegment(headerBuffer, pictureBuilder);
        if(cue != null){
            cues.add(cue);
        }
      }

    return new PgsSubtitle(Collections.unmodifiableList(cues));
  }

  public final void maybeInflate(ParsableByteArray buffer) {
    // The buffer is replaced from inflatedBuffer only when the value from h() is 0x78 and Util.r0
    // returns true; otherwise it stays as received.
    if (buffer.a() > 0 && buffer.h() == 0x78) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      if (Util.r0(buffer, inflatedBuffer, inflater)) {
        buffer.N(inflatedBuffer.d(), inflatedBuffer.f());
      }
    }
  }

  public static Cue decodeSegment(ParsableByteArray buffer, PgsPictureBuilder pictureBuilder) {
    final int limit = buffer.f();
      int segmentType = buffer.D();
      final int segmentLength = buffer.J();

      final int nextPos = buffer.e() + segmentLength;
    Cue cue = null;
    // A segment that claims more than remains is dropped: the buffer goes to limit and no cue is
    // made.
    if (nextPos > limit) {
      buffer.P(limit);
      return null;
    }
    // Unlisted types are skipped through nextPos; 0x80 turns the gathered state into a cue and
    // then clears it.
    if (segmentType != 0x80) { // SEGMENT_TYPE_END
        switch (segmentType) {
            case 0x14:
                pictureBuilder.readPaletteEntries(buffer, segmentLength);
                break;
            case 0x15:
                pictureBuilder.readObjectData(buffer, segmentLength);
                break;
            case 0x16:
                pictureBuilder.readPresentationInfo(buffer, segmentLength);
                break;
        }
    } else {
      cue = pictureBuilder.buildBitmap();
      pictureBuilder.reset();
    }

    buffer.P(nextPos);
    return cue;
  }

    /** Builder of {@link Cue} instances based on parsed Presentation Composition Segments. */
    public static final class PgsPictureBuilder {
        public final ParsableByteArray objectData = new ParsableByteArray();
        public final int[] palette = new int[256];

        public int videoWidth;
        public int videoHeight;
        public int presentationX;
        public int presentationY;
        public int objectWidth;
        public int objectHeight;
        /**
         * Set only by a parsed palette segment; buildBitmap refuses to build without it.
         */
        public boolean paletteReady;

        /** Sets up the builder to start a new object. */
        public void reset() {
            videoWidth = 0;
            videoHeight = 0;
            presentationX = 0;
            presentationY = 0;
            objectWidth = 0;
            objectHeight = 0;
            objectData.L(0);
            paletteReady = false;
        }

        /**
         * Tries to update the palette using data parsed from the current and provided segments.
         */
        public final void readPaletteEntries(ParsableByteArray buffer, int remainingSegmentLength) {
            // The length must leave remainder 2 modulo 5, to match Q(2) plus five reads per entry;
            // a length of 12 gives 12 / 5 = 2 entries.
            if (remainingSegmentLength % 5 != 2) {
                return;
            }

            buffer.Q(2);
            int entryCount = remainingSegmentLength / 5;

            // Indices missing from this segment become 0, which is fully transparent once packed
            // as ARGB.
            Arrays.fill(palette, 0);

            for (int i = 0; i < entryCount; i++) {
                final int index = buffer.D();
                final double y = buffer.D();
                final double cr = buffer.D();
                final double cb = buffer.D();
                final int a = buffer.D();

                // Converts YCrCb to RGB with the chroma centred on 128; y = cr = cb = 128 gives
                // 128 on every channel.
                final double R = y + 1.402 * (cr - 128d);
                final double G = y - 0.34414 * (cb - 128d) - 0.71414 * (cr - 128d);
                final double B = y + 1.772 * (cb - 128d);

                final int solid =
                        a << 24
                                | (Util.q((int) R, 0, 255) << 16)
                                | (Util.q((int) G, 0, 255) << 8)
                                | (Util.q((int) B, 0, 255));

                palette[index] = solid;
            }
            paletteReady = true;
        }

        /**
         * Tries to update the object using data parsed from the current and provided segments.
         */
        public final void readObjectData(ParsableByteArray buffer, int remainingSegmentLength) {
            // Q(3) plus one D() read make up the 4 subtracted below; the 0x80 bit of that read
            // marks the segment that carries length, width and height.
            if (remainingSegmentLength < 4) {
                return;
            }
            buffer.Q(3); // Advance 3 bytes.
            final boolean fi = (buffer.D() & 0x80) != 0;
            remainingSegmentLength -= 4;

            // Only the flagged segment sizes objectData, to dataLength minus the 4 attributed to
            // width and height; later segments for the object just append.
            if (fi) {
                if (remainingSegmentLength < 7) {
                    return; // Not long enough to read the data length, width and height.
                }
                int dataLength = buffer.G(); // Data length
                if (dataLength < 4) {
                    return; // Not long enough to read width & height;
                }
                objectWidth = buffer.J();
                objectHeight = buffer.J();
                objectData.L(dataLength - 4);
                remainingSegmentLength -= 7;
            }

            // Copies only what fits between position and limit, so 100 remaining with 60 free
            // copies 60. buildBitmap needs e() equal to f(), so an object split across segments is
            // usable only once it is filled.
            int position = objectData.e();
            int limit = objectData.f();
            if (position >= limit || remainingSegmentLength <= 0) {
                return;
            }
            int bytesToRead = Math.min(remainingSegmentLength, limit - position);
            buffer.j(objectData.d(), position, bytesToRead);
            objectData.P(position + bytesToRead);
        }

        /**
         * Tries to update presentation information using data parsed from the current and provided
         * segments.
         */
        public final void readPresentationInfo(ParsableByteArray buffer, int remainingSegmentLength) {
            // Shorter segments keep the earlier values, which are zero after reset, so buildBitmap
            // would then return null.
            if (remainingSegmentLength < 19) {
                return;
            }
            videoWidth = buffer.J();
            videoHeight = buffer.J();
            // Skip 11 bytes that are not used here.
            buffer.Q(11);
            presentationX = buffer.J();
            presentationY = buffer.J();
        }

        /**
         * Returns the current frame as a {@link Cue}, provided the builder has sufficient
         * information. Returns null otherwise.
         */
        public Cue buildBitmap() {
            if (videoWidth == 0
                    || videoHeight == 0
                    || objectWidth == 0
                    || objectHeight == 0
                    || objectData.f() == 0
                    || objectData.e() != objectData.f()
                    || !paletteReady) {
                return null;
            }
            objectData.P(0);

            // Decode the RLE data.
            int[] argbBitmapPixels = new int[objectWidth * objectHeight];
            int argbBitmapOffset = 0;
            while (argbBitmapOffset < argbBitmapPixels.length) {
                int colorIndex = objectData.D();
                // A non-zero value is one pixel of that palette colour; zero starts a run
                // described by the next value, and a second zero writes nothing.
                if (colorIndex != 0) {
                    argbBitmapPixels[argbBitmapOffset++] = palette[colorIndex];
                } else {
                    int switchBits = objectData.D();
                    if (switchBits != 0) {
                        // Bit 0x40 adds the next value to make a 14-bit length, and bit 0x80 takes
                        // a palette colour, otherwise colour 0; 0x41 then 0x02 gives (1 << 8) | 2
                        // = 258 transparent pixels.
                        int runLength =
                                (switchBits & 0x40) == 0
                                        ? (switchBits & 0x3F)
                                        : (((switchBits & 0x3F) << 8) | objectData.D());
                        int color = (switchBits & 0x80) == 0 ? 0 : palette[objectData.D()];
                        // Clipping at the array end keeps an oversized run from writing past it.
                        int runEnd = Math.min(argbBitmapOffset + runLength, argbBitmapPixels.length);
                        Arrays.fill(argbBitmapPixels, argbBitmapOffset, runEnd, color);
                        argbBitmapOffset = runEnd;
                    }
                }
            }

            // Cue position and size are given as fractions of the video size; presentationX 480
            // over videoWidth 1920 gives 0.25.
            Bitmap bitmap = Bitmap.createBitmap(argbBitmapPixels, objectWidth, objectHeight,
                    Bitmap.Config.ARGB_8888);
            // Build the cue.
            return new Cue.Builder()
                    .f(bitmap)
                    .k(presentationX / (float) videoWidth)
                    .l(0)
                    .h(presentationY / (float) videoHeight, 0)
                    .i(0)
                    .n(objectWidth / (float) videoWidth)
                    .g(objectHeight / (float) videoHeight)
                    .a();
        }
    }
}
