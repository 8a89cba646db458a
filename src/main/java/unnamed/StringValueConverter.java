package unnamed;

/**
 * Stateless singleton column adapter. decode then encode returns the same string.
 */
public final class StringValueConverter implements ColumnAdapter<Coach2, String> {
   public static final StringValueConverter INSTANCE = new StringValueConverter();

   public StringValueConverter() {
   }

   @Override
   public Coach2 decode(String databaseValue) {
      Intrinsics.g(databaseValue, "databaseValue");
      return new Coach2(databaseValue);
   }

   @Override
   public String encode(Coach2 value) {
      Intrinsics.g(value, "value");
      return value.getValue();
   }
}
