package unnamed;

public interface Configurator {
  public SchemaDriver configure(SchemaDriver.SqlSchema schema, Configurator.Option... options);

  /**
   * An order value paired with an action that is run against the schema driver.
   */
  public static final class Option {
    public final int order;
    public final Function1<SchemaDriver, VoidResult> action;

    public Option(int order, Function1<? super SchemaDriver, VoidResult> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      this.order = order;
      // This unchecked cast narrows the wildcard so the stored action has one fixed type.
      this.action = (Function1<SchemaDriver, VoidResult>)block;
    }

    public final int getOrder() {
      return this.order;
    }

    public final Function1<SchemaDriver, VoidResult> getAction() {
      return this.action;
    }
  }
}
