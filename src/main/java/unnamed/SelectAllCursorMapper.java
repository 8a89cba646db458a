package unnamed;

/**
 * Reads columns 0 to 2 in the order of the selectAllBleDevices select list. Reordering that list
 * breaks the mapping, and a null column throws before transform.
 */
public final class SelectAllCursorMapper extends Lambda implements Function1 {
  public final FlowTransform mapper;

  public SelectAllCursorMapper(FlowTransform flowTransform) {
    super(1);
    this.mapper = flowTransform;
  }

  @Override
  public Object invoke(Object cursor) {
    if (cursor == null) {
      throw new NullPointerException("cursor cannot be null");
    }
    String bleAddress = ((RowCursor) cursor).getString(0);
    Intrinsics.checkNotNull(bleAddress);
    String deviceName = ((RowCursor) cursor).getString(1);
    Intrinsics.checkNotNull(deviceName);
    String type = ((RowCursor) cursor).getString(2);
    Intrinsics.checkNotNull(type);
    return this.mapper.transform(bleAddress, deviceName, type);
  }
}
