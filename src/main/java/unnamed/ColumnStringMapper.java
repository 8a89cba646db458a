package unnamed;

/**
 * Passes column 0 as a string to the mapper. A NULL name reaches it as null.
 */
public final class ColumnStringMapper extends j63 implements ba2 {
   public final ba2 mapper;

   public ColumnStringMapper(ba2 mapper) {
      super(1);
      this.mapper = mapper;
   }

   public final Object invoke(bi6 cursor) {
      yz2.g(cursor, "cursor");
      String name = cursor.q1(0);
      return this.mapper.invoke(name);
   }

   @Override
   public Object invoke(Object cursor) {
      return this.invoke((bi6)cursor);
   }
}
