/*
 * Holds two SQLDelight ColumnAdapters: one maps UserId and one maps Label to and from String
 * columns. Callers read them back through the getters.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UserVariableAdapters {
    public final ColumnAdapter<UserId, String> userIdAdapter;
    public final ColumnAdapter<Label, String> variableKeyAdapter;

    /**
     * Both adapters must be non-null; each is checked here at construction, so the getters never
     * return null.
     */
    public UserVariableAdapters(ColumnAdapter<UserId, String> user_idAdapter, ColumnAdapter<Label, String> variable_keyAdapter) {
        Intrinsics.checkNotNullParameter(user_idAdapter, "user_idAdapter");
        Intrinsics.checkNotNullParameter(variable_keyAdapter, "variable_keyAdapter");
        this.userIdAdapter = user_idAdapter;
        this.variableKeyAdapter = variable_keyAdapter;
    }

    public final ColumnAdapter<UserId, String> getUserIdAdapter() {
        return this.userIdAdapter;
    }

    public final ColumnAdapter<Label, String> getVariableKeyAdapter() {
        return this.variableKeyAdapter;
    }

}
