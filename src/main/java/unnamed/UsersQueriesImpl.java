/*
 * Runs SQL against the users table through one driver, using the column adapters held by the
 * database to turn ids, email addresses and times into strings and back. insert, update, delete
 * and deleteAll execute at once, then call notifyQueries with the same statement identifier and a
 * supplier that returns database.allQueries(). getUser, selectUser, exists and selectEmailAddress
 * only build Query objects. Each query is tied to one of the copy-on-write listener lists, and it
 * reaches the driver only when its execute is called, using a binder that encodes the id. Rows are
 * turned into results by UserRowMapper, ExistsResultMapper or a local email mapper.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.squareup.sqldelight.Query;

import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;

/**
 * Queries on the users table. Each write runs its SQL through driver.execute and then passes
 * notifyQueries the same integer identifier, along with a supplier of the listener lists to refresh.
 */
public final class UsersQueriesImpl extends TransacterImpl implements UsersQueries {
    /**
     * Supplies the users column adapters to every binder and mapper, and the query list handed to
     * notifyQueries after each write.
     */
    public final WorkoutDatabase database;

    /**
     * Runs every statement. The inner Query classes reach it through getDriver.
     */
    public final SqlDriver driver;

    public final List<Query<?>> userListeners;

    /**
     * Listener list given to every ExistsQuery.
     */
    public final List<Query<?>> existsListeners;

    /**
     * Listener list given to every GetUserQuery.
     */
    public final List<Query<?>> userByIdListeners;

    /**
     * Listener list given to every SelectEmailAddressQuery.
     */
    public final List<Query<?>> emailListeners;

    public UsersQueriesImpl(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        // Copy-on-write lists let listeners be added or removed while another thread iterates the
        // list.
        this.userListeners = FunctionsJvmKt.copyOnWriteList();
        this.existsListeners = FunctionsJvmKt.copyOnWriteList();
        this.userByIdListeners = FunctionsJvmKt.copyOnWriteList();
        this.emailListeners = FunctionsJvmKt.copyOnWriteList();
    }

    // Accessors used by the separate binder and mapper classes.
    public static final WorkoutDatabase getDatabase(UsersQueriesImpl queries) {
        return queries.database;
    }

    public static final SqlDriver getDriver(UsersQueriesImpl queries) {
        return queries.driver;
    }

    /**
     * The eight parameters follow the column order of the INSERT. avatarUrl and
     * deletionScheduledAt may be null, and the other object arguments are null-checked before any
     * SQL runs.
     */
    @Override
    public void insert(final UserId id, final EmailAddress emailAddress, final String nickname, final String firstName, final String lastName, final String avatarUrl, final boolean connectedToStrava, final ZonedDateTime deletionScheduledAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(emailAddress, "email_address");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(firstName, "first_name");
        Intrinsics.checkNotNullParameter(lastName, "last_name");
        // Captures the method arguments so the driver can bind them once it has prepared the
        // statement.
        final class InsertBinder extends Lambda implements Function1 {
            public InsertBinder() {
                super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // Positions 1 to 8 follow the INSERT column list. id and email address are encoded
                // to strings through their adapters, in the same way the binders and mappers for
                // reads use them.
                statement.bindString(1, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getIdAdapter().encode(id));
                statement.bindString(2, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getEmailAddressAdapter().encode(emailAddress));
                statement.bindString(3, nickname);
                statement.bindString(4, firstName);
                statement.bindString(5, lastName);
                // A null avatarUrl is bound as is.
                statement.bindString(6, avatarUrl);
                // Stored as 1 or 0. UserRowMapper reads back true only for 1.
                statement.bindLong(7, connectedToStrava ? 1L : 0L);
                ZonedDateTime time = deletionScheduledAt;
                // A null time is bound as null rather than being passed to the adapter.
                statement.bindString(8, time == null ? null : (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getDeletionScheduledAtAdapter().encode(time));
            }

            @Override
            public Object invoke(Object o) {
                bind((SqlPreparedStatement) o);
                return Unit.INSTANCE;
            }
        }
        // -375349832 identifies this statement and is passed again to notifyQueries below; the two must stay
        // equal. The 8 must equal the number of placeholders and the highest index bound above.
        driver.execute(-375349832, "INSERT INTO users(\n  id,\n  email_address,\n  nickname,\n  first_name,\n  last_name,\n  avatar_url,\n  connected_to_strava,\n  deletion_scheduled_at\n) VALUES (?,?,?,?,?,?,?,?)", 8, new InsertBinder());
        // Queries to refresh after the insert.
        final class InsertQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            public InsertQueries() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                // The lists are fetched through the database on every invoke, not captured when
                // the supplier is built.
                return UsersQueriesImpl.this.database.allQueries();
            }
        }
        // Runs only after execute returns, so a failed insert throws before any listener is told.
        notifyQueries(-375349832, new InsertQueries());
    }

    @Override
    public void delete(final UserId id) {
        // Nothing checks that a row with this id exists. A missing id deletes nothing, and
        // notification still happens.
        Intrinsics.checkNotNullParameter(id, "id");
        final class DeleteBinder extends Lambda implements Function1 {
            public DeleteBinder() {
                super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // The id is encoded the same way as in insert, so the WHERE clause matches the
                // stored string.
                statement.bindString(1, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getIdAdapter().encode(id));
            }

            @Override
            public Object invoke(Object o) {
                bind((SqlPreparedStatement) o);
                return Unit.INSTANCE;
            }
        }
        // -527015766 must match the identifier passed to notifyQueries at the end of this method.
        driver.execute(-527015766, "DELETE FROM users WHERE id=?", 1, new DeleteBinder());
        // Queries to refresh after the delete.
        final class DeleteListeners extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            public DeleteListeners() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                // The same set as in deleteAll: the delete cascades to the user's other rows.
                return UsersQueriesImpl.this.database.allQueries();
            }
        }
        notifyQueries(-527015766, new DeleteListeners());
    }

    @Override
    public void deleteAll() {
        // No parameters and no binder, since the statement has no placeholders. 2073815191 must
        // match the notifyQueries call below.
        driver.execute(2073815191, "DELETE FROM users", 0, null);
        // Queries to refresh after all users are deleted.
        final class DeleteAllListeners extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            public DeleteAllListeners() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return UsersQueriesImpl.this.database.allQueries();
            }
        }
        notifyQueries(2073815191, new DeleteAllListeners());
    }

    /**
     * ExistsQuery's constructor passes this list to the Query superclass.
     */
    public final List<Query<?>> getExistsListeners() {
        return this.existsListeners;
    }

    /**
     * Returns a query object built with UserFactory.INSTANCE. The SELECT runs only when execute() is
     * called on it.
     */
    @Override
    public Query<User> getUser(final UserId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return selectUser(id, UserFactory.INSTANCE);
    }

    /**
     * GetUserQuery's constructor passes this list to the Query superclass.
     */
    public final List<Query<?>> getUserByIdListeners() {
        return this.userByIdListeners;
    }

    public final List<Query<?>> getUserListeners() {
        return this.userListeners;
    }

    /**
     * SelectEmailAddressQuery's constructor passes this list to the Query superclass.
     */
    public final List<Query<?>> getEmailListeners() {
        return this.emailListeners;
    }

    /**
     * Generic form of getUser. The caller's mapper receives the eight decoded column values and
     * can build any type T; getUser passes UserFactory.INSTANCE to get a User.
     */
    public <T> Query<T> selectUser(final UserId id, final Function8<? super UserId, ? super EmailAddress, ? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super ZonedDateTime, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // UserRowMapper decodes the row, and GetUserQuery holds the id and uses userByIdListeners.
        return new GetUserQuery<>(id, new UserRowMapper(mapper, this));
    }

    @Override
    public Query<Boolean> exists(final UserId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Each call builds a new query object, while the mapper is the one shared stateless
        // instance.
        return new ExistsQuery<>(id, ExistsResultMapper.INSTANCE);
    }

    /**
     * Rewrites every column except id for the row with this id. id comes last in the parameter
     * list, matching its placeholder after the seven SET values.
     */
    @Override
    public void update(final EmailAddress emailAddress, final String nickname, final String firstName, final String lastName, final String avatarUrl, final boolean connectedToStrava, final ZonedDateTime deletionScheduledAt, final UserId id) {
        Intrinsics.checkNotNullParameter(emailAddress, "email_address");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(firstName, "first_name");
        Intrinsics.checkNotNullParameter(lastName, "last_name");
        Intrinsics.checkNotNullParameter(id, "id");
        final class UpdateBinder extends Lambda implements Function1 {
            public UpdateBinder() {
                super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // Positions 1 to 7 follow the SET list in order, with the same adapter encodings
                // as insert.
                statement.bindString(1, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getEmailAddressAdapter().encode(emailAddress));
                statement.bindString(2, nickname);
                statement.bindString(3, firstName);
                statement.bindString(4, lastName);
                statement.bindString(5, avatarUrl);
                // Stored as 1 or 0, like in insert.
                statement.bindLong(6, connectedToStrava ? 1L : 0L);
                ZonedDateTime time = deletionScheduledAt;
                // A null deletion time is bound as null without calling the adapter.
                statement.bindString(7, time == null ? null : (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getDeletionScheduledAtAdapter().encode(time));
                // Position 8 is the WHERE id. Moving it would bind the id into a SET column and
                // the user's fields into the WHERE clause.
                statement.bindString(8, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getIdAdapter().encode(id));
            }

            @Override
            public Object invoke(Object o) {
                bind((SqlPreparedStatement) o);
                return Unit.INSTANCE;
            }
        }
        // -30403640 must match the notifyQueries call below. The 8 counts seven SET placeholders plus one in
        // WHERE.
        driver.execute(-30403640, "UPDATE users\nSET\n    email_address=?,\n    nickname=?,\n    first_name=?,\n    last_name=?,\n    avatar_url=?,\n    connected_to_strava=?,\n    deletion_scheduled_at=?\nWHERE id=?", 8, new UpdateBinder());
        // Queries to refresh after the update.
        final class UpdateListeners extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            public UpdateListeners() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                // Read through the database on each invoke, as after insert.
                return UsersQueriesImpl.this.database.allQueries();
            }
        }
        notifyQueries(-30403640, new UpdateListeners());
    }

    @Override
    public Query<EmailAddress> selectEmailAddress(final UserId id) {
        // Builds a query whose execute runs SELECT email_address for this id. The mapper decodes
        // that single column through the email adapter.
        Intrinsics.checkNotNullParameter(id, "id");
        final class SelectEmailAddressMapper extends Lambda<EmailAddress> implements Function1<SqlCursor, EmailAddress> {
            public SelectEmailAddressMapper() {
                super(1);
            }

            @Override
            public final EmailAddress invoke(SqlCursor cursor) {
                // A null email column throws at the check below rather than returning null.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                ColumnAdapter<EmailAddress, String> emailAdapter = UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getEmailAddressAdapter();
                String value = cursor.getString(0);
                Intrinsics.checkNotNull(value);
                return emailAdapter.decode(value);
            }
        }
        // SelectEmailAddressQuery uses emailListeners and runs its SELECT each time execute is
        // called.
        return new SelectEmailAddressQuery<>(id, new SelectEmailAddressMapper());
    }

    /**
     * Runs the SELECT EXISTS query for one id. It is registered on existsListeners so notifyQueries can reach
     * it.
     */
    public final class ExistsQuery<T> extends Query<T> {
        /**
         * Read by ExistsQueryBinder on every execute to fill the WHERE placeholder.
         */
        public final UserId userId;

        public ExistsQuery(UserId id, Function1<? super SqlCursor, ? extends T> mapper) {
            // Java requires super first, so the list and mapper reach Query before id and mapper
            // are null-checked.
            super(UsersQueriesImpl.this.getExistsListeners(), mapper);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.userId = id;
        }

        public final UserId getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            // The label is fixed and is the same for every id.
            return "Users.sq:exists";
        }

        @Override
        public SqlCursor execute() {
            // Runs the SELECT afresh on each call with a new binder. The one-column result is 0 or
            // 1, which ExistsResultMapper turns into a Boolean; -480915621 is the identifier this
            // statement is passed to the driver with.
            return UsersQueriesImpl.getDriver(UsersQueriesImpl.this).executeQuery(-480915621, "SELECT EXISTS(\n    SELECT id FROM users WHERE id=?\n)", 1, new ExistsQueryBinder(UsersQueriesImpl.this, this));
        }
    }

    /**
     * Query for one full users row by id. It uses userByIdListeners, and the mapper it gets from
     * selectUser decodes the row.
     */
    public final class GetUserQuery<T> extends Query<T> {
        public final UserId userId;

        /**
         * As in ExistsQuery, super runs before the null checks.
         */
        public GetUserQuery(UserId id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(UsersQueriesImpl.this.getUserByIdListeners(), mapper);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.userId = id;
        }

        public final UserId getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "Users.sq:getUser";
        }

        @Override
        public SqlCursor execute() {
            // SELECT * returns the columns in table order, and UserRowMapper reads them by index 0
            // to 7.
            return UsersQueriesImpl.getDriver(UsersQueriesImpl.this).executeQuery(-783165150, "SELECT * FROM users\nWHERE id=?", 1, new GetUserQueryBinder(UsersQueriesImpl.this, this));
        }
    }

    /**
     * Query for the email address of one user. It uses emailListeners, and its mapper yields an
     * EmailAddress.
     */
    public final class SelectEmailAddressQuery<T> extends Query<T> {
        public final UserId userId;

        public SelectEmailAddressQuery(UserId id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(UsersQueriesImpl.this.getEmailListeners(), mapper);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.userId = id;
        }

        public final UserId getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "Users.sq:selectEmailAddress";
        }

        @Override
        public SqlCursor execute() {
            // Runs the SELECT afresh on each call. The binder reads this query's userId for the
            // single placeholder.
            return UsersQueriesImpl.getDriver(UsersQueriesImpl.this).executeQuery(2105418835, "SELECT email_address FROM users\nWHERE id=?", 1, new SelectEmailAddressQueryBinder(UsersQueriesImpl.this, this));
        }
    }

    /**
     * Binds an ExistsQuery's id in the same way as GetUserQueryBinder. Being static, it holds the
     * queries object in a field instead of using an outer instance.
     */
    public static final class ExistsQueryBinder extends Lambda implements Function1 {
        public final UsersQueriesImpl queries;
        public final UsersQueriesImpl.ExistsQuery query;

        public ExistsQueryBinder(UsersQueriesImpl queries, UsersQueriesImpl.ExistsQuery query) {
            super(1);
            this.queries = queries;
            this.query = query;
        }

        public final void bind(SqlPreparedStatement statement) {
            Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
            // Index 1 is the single placeholder inside the EXISTS subquery.
            statement.bindString(1, (String) UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getIdAdapter().encode(this.query.getUserId()));
        }

        @Override
        public Object invoke(Object o) {
            bind((SqlPreparedStatement) o);
            return Unit.INSTANCE;
        }
    }
}
