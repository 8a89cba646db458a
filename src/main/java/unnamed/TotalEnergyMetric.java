/*
 * Describes a characteristic field named Total Energy. It is read as UInt16 and counts as present
 * only when the validator's bit mask matches the payload bytes. The single INSTANCE is the one to
 * use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TotalEnergyMetric implements CharacteristicSpec {
  public static final TotalEnergyMetric INSTANCE = new TotalEnergyMetric();
  public static final String NAME = "Total Energy";

  public static final DataType TYPE;

  public static final BitMask validator = new BitMask(1 << 3, 1 << 0);
  
  static {
      TYPE = DataType.UInt16;
  }

  @Override
  public String getId() {
      return NAME;
  }

  @Override
  public boolean isPresent(byte[] bytes) {
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    return validator.matchesBits(bytes);
  }

  @Override
  public DataType getFormat() {
      return TYPE;
    }
}
