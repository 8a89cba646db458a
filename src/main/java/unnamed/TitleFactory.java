package unnamed;

/**
 * Wraps a plan name, which may be null, in FindTitleById.
 */
public final class TitleFactory extends j63<FindTitleById> implements ba2<String, FindTitleById> {
   public static final TitleFactory INSTANCE = new TitleFactory();

   public TitleFactory() {
      super(1);
   }

   @Override
   public final FindTitleById invoke(String name) {
      return new FindTitleById(name);
   }
}
