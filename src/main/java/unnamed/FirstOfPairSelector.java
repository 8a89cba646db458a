/*
 * Singleton function that returns the first element of a profile-and-token pair;
 * UserAccountCreator uses it to drop the token once the account is saved.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class FirstOfPairSelector extends Lambda implements Function1 {
    public static final FirstOfPairSelector INSTANCE = new FirstOfPairSelector();

    public FirstOfPairSelector() {
        super(1);
    }

    public final UserProfile invoke(Pair<UserProfile, AuthToken> it) {
        Intrinsics.checkNotNullParameter(it, "");
        return it.getFirst();
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; a non-Pair argument throws ClassCastException.
        return invoke((Pair) o);
    }
}
