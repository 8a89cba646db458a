/*
 * Reads an integer from a byte array in a given format at an offset and maps it to a typed value.
 * Each decoder pairs that conversion with an id and an optional integer check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ByteDecoder<T> {
    public final DataId<T> id;
    public final DataType format;
    public final IntegerPredicate validator;
    public final Function1<Integer, T> mapper;

    public final T decode(byte[] bArr, int i) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        Integer value = ByteUtil.readValue(bArr, this.format, i);
        // A null read yields null without calling the mapper; otherwise the mapper turns the
        // integer into T.
        return value == null ? null : this.mapper.invoke(value);
    }

    public final DataType getFormat() {
        return this.format;
    }

    public final DataId<T> getId() {
        return this.id;
    }

    public final boolean isValid(Integer integer) {
        IntegerPredicate validator = this.validator;
        // With no validator, every value passes, null included.
        return validator == null || validator.test(integer);
    }

    public ByteDecoder(DataId<T> id, DataType format, IntegerPredicate validator, Function1<? super Integer, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.id = id;
        this.format = format;
        this.validator = validator;
        this.mapper = (Function1<Integer, T>) mapper;
    }
}
