package unnamed;

/**
 * Factory override that returns a new NumericValueImpl on every create call.
 */
public class SessionFactory11 extends SessionFactoryBase {

    @Override
    public NumericValue create() {
        return new NumericValueImpl();
    }
}
