/*
 * Adapts an Extractor to the StreamHandler calls. read feeds input through one shared
 * PositionHolder, write hands the output to the extractor, and close resets it. copy builds a
 * fresh extractor of the same concrete type, reusing the stored Format and PtsClock.
 */
package unnamed;

import java.io.IOException;

/**
 * Wraps an {@link Extractor}.
 */
public final class ExtractorWrapper implements StreamHandler {
  /**
   * Static, so every wrapper shares this holder; position results from one read are not kept per
   * instance.
   */
  public static final PositionHolder positionHolder = new PositionHolder();

  public final Extractor extractor;
  public final Format input;

  public final PtsClock ptsClock;

  public ExtractorWrapper(Extractor extractor,Format input, PtsClock ptsClock) {
    this.extractor = extractor;
    this.input = input;
    this.ptsClock = ptsClock;
  }

  @Override
  public void close() {
    // Resets the extractor with both position and time set to zero.
    extractor.b(0L, 0L);
  }

  @Override
  public boolean read(ExtractorInput extractorInput) throws IOException {
    // True only when the extractor returns 0 for this read.
    return extractor.g(extractorInput, positionHolder) == 0;
  }

  @Override
  public boolean isOpen() {
    // Decided purely by class: true for four specific extractor types.
    return extractor instanceof AdtsExtractor
        || extractor instanceof r1
        || extractor instanceof Mp3Extractor
        || extractor instanceof dv3;
  }

  @Override
  public void write(ChartRenderer2 output) {
    extractor.d(output);
  }

  @Override
  public boolean isReady() {
    return extractor instanceof jh7 || extractor instanceof v82;
  }

  @Override
  public StreamHandler copy() {
    // An extractor for which isReady is true cannot be copied; checkState fails for it.
    Checks.checkState(!isReady());
    Extractor extractor;
    if (this.extractor instanceof w88) {
      // Only this type needs input.x and the clock to be rebuilt; the others use no-argument
      // constructors.
      extractor = new w88(input.x, ptsClock);
    } else if (this.extractor instanceof AdtsExtractor) {
      extractor = new AdtsExtractor();
    } else if (this.extractor instanceof r1) {
      extractor = new r1();
    } else if (this.extractor instanceof Mp3Extractor) {
      extractor = new Mp3Extractor();
    } else if (this.extractor instanceof dv3) {
      extractor = new dv3();
    } else
        {
      // Any extractor type not listed above cannot be recreated.
      throw new IllegalStateException(
          "Unexpected extractor type for recreation: " + this.extractor.getClass().getSimpleName());
    }
    return new ExtractorWrapper(extractor,input ,ptsClock);
  }

}
