package unnamed;

public interface Transformer3 {
    /**
     * Produces an Operator from the given Operator.Config.
     */
    public Operator transform(Operator.Config config);
}
