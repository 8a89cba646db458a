package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserVariableAdapters {
    public final ColumnValueAdapter<UserId, String> userIdAdapter;
    public final ColumnValueAdapter<Label, String> variableKeyAdapter;

    public UserVariableAdapters(ColumnValueAdapter<UserId, String> user_idAdapter, ColumnValueAdapter<Label, String> variable_keyAdapter) {
        Intrinsics.checkNotNullParameter(user_idAdapter, "user_idAdapter");
        Intrinsics.checkNotNullParameter(variable_keyAdapter, "variable_keyAdapter");
        this.userIdAdapter = user_idAdapter;
        this.variableKeyAdapter = variable_keyAdapter;
    }

    public final ColumnValueAdapter<UserId, String> getUserIdAdapter() {
        return this.userIdAdapter;
    }

    public final ColumnValueAdapter<Label, String> getVariableKeyAdapter() {
        return this.variableKeyAdapter;
    }

}
