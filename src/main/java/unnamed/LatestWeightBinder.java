package unnamed;

/**
 * Binds the two user id parameters of the latest-weight statement, each encoded through the user
 * id adapter.
 */
public final class LatestWeightBinder extends Lambda implements Function1 {
    public final UserWeightQueries queries;
    public final UserWeightQueries.LatestWeightQuery query;

    public LatestWeightBinder(UserWeightQueries queries, UserWeightQueries.LatestWeightQuery query) {
        super(1);
        this.queries = queries;
        this.query = query;
    }

    public final void bind(KeyValueWriter statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        // Parameter 1 is the outer user_id and parameter 2 is the one in the MAX subquery.
        // Swapping them changes whose latest date is matched.
        statement.putString(1, (String) UserWeightQueries.getDatabase(queries).getUserWeightAdapter().getUserIdAdapter().encode(this.query.getUserId()));
        statement.putString(2, (String) UserWeightQueries.getDatabase(queries).getUserWeightAdapter().getUserIdAdapter().encode(this.query.getOtherUserId()));
    }

    @Override
    public Object invoke(Object argument) {
        this.bind((KeyValueWriter) argument);
        return VoidResult.INSTANCE;
    }
}
