package unnamed;

/**
 * Reads the single column of "SELECT last_insert_rowid()". SQLite returns 0 rather than NULL
 * before any insert.
 */
public final class LastInsertIdMapper extends j63<Long> implements ba2<bi6, Long> {
   public static final LastInsertIdMapper INSTANCE = new LastInsertIdMapper();

   public LastInsertIdMapper() {
      super(1);
   }

   @Override
   public final Long invoke(bi6 cursor) {
      yz2.g(cursor, "cursor");
      Long rowId = cursor.u0(0);
      yz2.e(rowId);
      return rowId;
   }
}
