package unnamed;

public final class ResourceIdPair {
    public static final int firstResourceId = 2131624050;
    public static final int secondResourceId = 2131624051;
}
