package unnamed;

/**
 * Binds the single WHERE id=? placeholder of ExistsQuery, converting the query's stored id through
 * the id adapter.
 */
public final class ExistsQueryBinder extends j63 implements ba2 {
    public final UsersQueriesImpl queries;
    public final UsersQueriesImpl.ExistsQuery query;

    public ExistsQueryBinder(UsersQueriesImpl queries, UsersQueriesImpl.ExistsQuery query) {
        super(1);
        this.queries = queries;
        this.query = query;
    }

    public final void bind(dk6 statement) {
        yz2.g(statement, "$this$executeQuery");
        statement.q(1, (String) UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getIdAdapter().a(this.query.getUserId()));
    }

    @Override
    public Object invoke(Object o) {
        bind((dk6) o);
        return gk7.a;
    }
}
