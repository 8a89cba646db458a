package unnamed;

/** Hands out a new navigator on each call. */
public interface NavigatorSource {
    Navigator getNavigator();
}
