package unnamed;

/**
 * Declares an empty fragment subclass that adds no members of its own.
 */
public class BaseFragment extends androidx.fragment.app.i {
}
