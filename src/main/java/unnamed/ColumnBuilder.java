/*
 * Collects the parts of a ByteDecoder and builds the decoder from them: an id, a DataType, a
 * mapper from Integer to T and an optional IntegerPredicate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ColumnBuilder<T> {

  public final DataId<T> idAdapter;
  public final DataType format;
  public final Function1<Integer, T> mapper;

  /**
   * Stays null unless setAdapter runs, and build passes whatever value it holds at that moment, so
   * set it before building.
   */
  public IntegerPredicate adapter;

  public ColumnBuilder(DataId<T> id, DataType format, Function1<? super Integer, ? extends T> mapper) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(format, "format");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    this.idAdapter = id;
    this.format = format;
    this.mapper = (Function1<Integer, T>) mapper;
  }

  public final void setAdapter(IntegerPredicate adapter) {
    this.adapter = adapter;
  }

  public final ByteDecoder<T> build() {
    return new ByteDecoder<>(this.idAdapter, this.format, this.adapter, this.mapper);
  }
}
