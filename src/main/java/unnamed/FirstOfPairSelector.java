package unnamed;

public final class FirstOfPairSelector extends Lambda implements Function1 {
    public static final FirstOfPairSelector INSTANCE = new FirstOfPairSelector();

    public FirstOfPairSelector() {
        super(1);
    }

    public final UserProfile invoke(ValuePair<UserProfile, AuthToken> it) {
        Intrinsics.checkNotNullParameter(it, "");
        return it.getFirst();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ValuePair) o);
    }
}
