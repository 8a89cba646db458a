package unnamed;

/**
 * Four consecutive compile-time ids inlined into users; each must match its assigned resource.
 */
public final class ResourceIdGroup {
    public static final int resIdOne = 2131624003;
    public static final int resIdTwo = 2131624004;
    public static final int resIdThree = 2131624005;
    public static final int resIdFour = 2131624006;
}
