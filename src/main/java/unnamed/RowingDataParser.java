/*
 * Decodes a rower-data byte array into a RowerData. Each field's position comes from the order of
 * FIELD_DEFINITIONS and from each spec's presence test. readField is the shared step: it returns
 * null when a spec is absent, and otherwise reads the spec's format at an offset found by adding
 * up the sizes of the present fields listed before it. The per-field readers wrap readField and
 * either turn certain raw values into null or scale them to Double. parse calls all sixteen
 * readers on the same array.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RowingDataParser {
    public static final List<CharacteristicSpec> FIELD_DEFINITIONS;
    public static final RowingDataParser INSTANCE = new RowingDataParser();
    public static final UUID SERVICE_UUID;

    public final Integer readAveragePace(byte[] bArr) {
        return readField(bArr, AveragePaceMetric.INSTANCE);
    }

    public final Integer readAveragePower(byte[] bArr) {
        return readField(bArr, AveragePowerMetric.INSTANCE);
    }

    /**
     * The raw value is halved, so a raw 45 gives 22.5, and an absent field stays null. The local d
     * starts as the divisor 2.0 and is then reused for the quotient.
     */
    public final Double readAverageStrokeRate(byte[] bArr) {
        Integer readField = readField(bArr, AverageStrokeRateMetric.INSTANCE);
        double d = 2.0d;
        if (readField != null) {
            double intValue = readField.intValue();
            d = intValue / d;
            return Double.valueOf(d);
        }
        return null;
    }

    public final Integer readElapsedTime(byte[] bArr) {
        return readField(bArr, ElapsedTimeDescriptor.INSTANCE);
    }

    /**
     * A raw 65535 is mapped to null, the same as an absent field. Any other value, including 0,
     * passes through unchanged.
     */
    public final Integer readEnergyPerHour(byte[] bArr) {
        Integer readField = readField(bArr, EnergyPerHourField.INSTANCE);
        if (readField == null || readField.intValue() != 65535) {
            return readField;
        }
        return null;
    }

    /**
     * Works like readEnergyPerHour, but 255 is the value mapped to null, so a raw 254 is returned
     * as 254.
     */
    public final Integer readEnergyPerMinute(byte[] bArr) {
        Integer readField = readField(bArr, EnergyPerMinuteMetric.INSTANCE);
        if (readField == null || readField.intValue() != 255) {
            return readField;
        }
        return null;
    }

    public final Integer readHeartRate(byte[] bArr) {
        return readField(bArr, HeartRateSpec.INSTANCE);
    }

    /**
     * A raw 65535 becomes null, and other values are returned as read.
     */
    public final Integer readInstantaneousPace(byte[] bArr) {
        Integer readField = readField(bArr, InstantaneousPaceMetric.INSTANCE);
        if (readField == null || readField.intValue() != 65535) {
            return readField;
        }
        return null;
    }

    public final Integer readInstantaneousPower(byte[] bArr) {
        return readField(bArr, InstantaneousPowerCharacteristic.INSTANCE);
    }

    /**
     * Divides the raw value by 10.0, so a raw 73 gives 7.3.
     */
    public final Double readMetabolicEquivalent(byte[] bArr) {
        Integer readField = readField(bArr, MetabolicEquivalentType.INSTANCE);
        if (readField != null) {
            return Double.valueOf(readField.intValue() / 10.0d);
        }
        return null;
    }

    public final Integer readRemainingTime(byte[] bArr) {
        return readField(bArr, RemainingTimeMetric.INSTANCE);
    }

    public final Integer readResistanceLevel(byte[] bArr) {
        return readField(bArr, ResistanceLevelMetric.INSTANCE);
    }

    public final Integer readStrokeCount(byte[] bArr) {
        return readField(bArr, StrokeCountMetric.INSTANCE);
    }

    /**
     * Halves the raw value like readAverageStrokeRate, so a raw 60 gives 30.0.
     */
    public final Double readStrokeRate(byte[] bArr) {
        Integer readField = readField(bArr, StrokeRateMetric.INSTANCE);
        double d = 2.0d;
        if (readField != null) {
            double intValue = readField.intValue();
            d = intValue / d;
            return Double.valueOf(d);
        }
        return null;
    }

    public final Integer readTotalDistance(byte[] bArr) {
        return readField(bArr, TotalDistanceMetric.INSTANCE);
    }

    /**
     * A raw 65535 becomes null, as in readEnergyPerHour.
     */
    public final Integer readTotalEnergy(byte[] bArr) {
        Integer readField = readField(bArr, TotalEnergyMetric.INSTANCE);
        if (readField == null || readField.intValue() != 65535) {
            return readField;
        }
        return null;
    }

    public final UUID getServiceUuid() {
        return SERVICE_UUID;
    }

    /**
     * Each reader walks FIELD_DEFINITIONS again over the same array. The arguments are positional
     * in the order of RowerData's constructor, so reordering them would swap fields.
     */
    public final RowerData parse(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return new RowerData(readStrokeRate(bytes), readStrokeCount(bytes), readAverageStrokeRate(bytes), readTotalDistance(bytes), readInstantaneousPace(bytes), readAveragePace(bytes), readInstantaneousPower(bytes), readAveragePower(bytes), readResistanceLevel(bytes), readTotalEnergy(bytes), readEnergyPerHour(bytes), readEnergyPerMinute(bytes), readHeartRate(bytes), readMetabolicEquivalent(bytes), readElapsedTime(bytes), readRemainingTime(bytes));
    }

    /**
     * Returns null when the spec reports itself absent, or when no entry in FIELD_DEFINITIONS has
     * its id, so a spec outside the list never resolves.
     */
    public final Integer readField(byte[] bArr, CharacteristicSpec characteristicSpec) {
        if (!characteristicSpec.isPresent(bArr)) {
            return null;
        }
        // The field's offset is the total size of the present fields that come before it.
        Iterator<CharacteristicSpec> it = FIELD_DEFINITIONS.iterator();
        int i = 0;
        while (it.hasNext()) {
            CharacteristicSpec next = it.next();
            // Ids are compared with equals, not identity. The match is checked before the size is
            // added, so a field's own bytes never count toward its offset. For example, if the
            // flags format were 2 bytes and a present stroke rate were 1 byte, stroke count would
            // be read at offset 3.
            if (Intrinsics.areEqual(next.getId(), characteristicSpec.getId())) {
                return ByteUtil.readValue(bArr, characteristicSpec.getFormat(), i);
            }
            // Absent fields add nothing to the offset, so the same field sits at different
            // positions depending on which earlier fields the payload includes.
            if (next.isPresent(bArr)) {
                i += next.getFormat().getSize();
            }
        }
        return null;
    }

    static {
        UUID fromString = UUID.fromString("00002AD1-0000-1000-8000-00805F9B34FB");
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(\"00002AD1-0000-1000-8000-00805F9B34FB\")");
        SERVICE_UUID = fromString;
        // The order of this list fixes the offsets, so the entries must follow the order in which
        // fields appear in the bytes. FlagsDataType comes first and adds to every later offset
        // whenever its isPresent is true.
        FIELD_DEFINITIONS = CollectionsKt.listOf(new CharacteristicSpec[]{FlagsDataType.INSTANCE, StrokeRateMetric.INSTANCE, StrokeCountMetric.INSTANCE, AverageStrokeRateMetric.INSTANCE, TotalDistanceMetric.INSTANCE, InstantaneousPaceMetric.INSTANCE, AveragePaceMetric.INSTANCE, InstantaneousPowerCharacteristic.INSTANCE, AveragePowerMetric.INSTANCE, ResistanceLevelMetric.INSTANCE, TotalEnergyMetric.INSTANCE, EnergyPerHourField.INSTANCE, EnergyPerMinuteMetric.INSTANCE, HeartRateSpec.INSTANCE, MetabolicEquivalentType.INSTANCE, ElapsedTimeDescriptor.INSTANCE, RemainingTimeMetric.INSTANCE});
    }
}
