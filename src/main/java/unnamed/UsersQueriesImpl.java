package unnamed;

import j$.time.ZonedDateTime;

import java.util.List;

/**
 * Queries on the users table. Each write runs its SQL through driver.F1 or wj6.a.a and then passes
 * e1 the same integer identifier, along with a supplier of the listener lists to refresh.
 */
public final class UsersQueriesImpl extends jf7 implements UsersQueries {
    public final WorkoutDatabase database;

    public final wj6 driver;

    /**
     * userListeners is not passed to any query object built in this class; the other three lists
     * are.
     */
    public final List<xo4<?>> userListeners;

    /**
     * ExistsQuery objects are built on this list.
     */
    public final List<xo4<?>> existsListeners;

    /**
     * GetUserQuery objects are built on this list.
     */
    public final List<xo4<?>> userByIdListeners;

    /**
     * SelectEmailAddressQuery objects are built on this list.
     */
    public final List<xo4<?>> emailListeners;

    public UsersQueriesImpl(WorkoutDatabase database, wj6 driver) {
        super(driver);
        yz2.g(database, "database");
        yz2.g(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.userListeners = ib2.a();
        this.existsListeners = ib2.a();
        this.userByIdListeners = ib2.a();
        this.emailListeners = ib2.a();
    }

    // Accessors used by the separate binder and mapper classes.
    public static final WorkoutDatabase getDatabase(UsersQueriesImpl queries) {
        return queries.database;
    }

    public static final wj6 getDriver(UsersQueriesImpl queries) {
        return queries.driver;
    }

    /**
     * Binds eight parameters in the order of the INSERT column list. id, email and a non-null
     * deletion time are stored as their adapters' String form. avatarUrl and deletionScheduledAt
     * may be null; the other four are checked first.
     */
    @Override
    public void insert(final UserId id, final EmailAddress emailAddress, final String nickname, final String firstName, final String lastName, final String avatarUrl, final boolean connectedToStrava, final ZonedDateTime deletionScheduledAt) {
        yz2.g(id, "id");
        yz2.g(emailAddress, "email_address");
        yz2.g(nickname, "nickname");
        yz2.g(firstName, "first_name");
        yz2.g(lastName, "last_name");
        final class InsertBinder extends j63 implements ba2 {
            public InsertBinder() {
                super(1);
            }

            public final void bind(dk6 statement) {
                yz2.g(statement, "$this$execute");
                // Indexes are 1-based and must follow the column order in the INSERT string below.
                // Moving a column there means moving its index here.
                statement.q(1, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getIdAdapter().a(id));
                statement.q(2, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getEmailAddressAdapter().a(emailAddress));
                statement.q(3, nickname);
                statement.q(4, firstName);
                statement.q(5, lastName);
                statement.q(6, avatarUrl);
                // The boolean is stored as 1 or 0. UserRowMapper and ExistsResultMapper treat only
                // 1 as true.
                statement.r(7, connectedToStrava ? 1L : 0L);
                ZonedDateTime time = deletionScheduledAt;
                // A null time is bound as SQL NULL without calling the adapter, so the adapter
                // never receives null.
                statement.q(8, time == null ? null : (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getDeletionScheduledAtAdapter().a(time));
            }

            @Override
            public Object invoke(Object o) {
                bind((dk6) o);
                return gk7.a;
            }
        }
        // -375349832 identifies this statement and is passed again to e1 below; the two must stay
        // equal. The 8 must equal the number of placeholders and the highest index bound above.
        driver.F1(-375349832, "INSERT INTO users(\n  id,\n  email_address,\n  nickname,\n  first_name,\n  last_name,\n  avatar_url,\n  connected_to_strava,\n  deletion_scheduled_at\n) VALUES (?,?,?,?,?,?,?,?)", 8, new InsertBinder());
        // Queries to refresh after the insert.
        final class InsertQueries extends j63<List<? extends xo4<?>>> implements z92<List<? extends xo4<?>>> {
            public InsertQueries() {
                super(0);
            }

            @Override
            public final List<xo4<?>> invoke() {
                // The lists are fetched through the database on every invoke, not captured when
                // the supplier is built. All four come from getWorkoutTrainingPlansQueries(), not
                // from this class's own fields.
                return ba0.b0(ba0.b0(ba0.b0(UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getUserByIdListeners(), UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getExistsListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getUserListeners()), UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getEmailListeners());
            }
        }
        // Runs after the INSERT above, with the same identifier.
        e1(-375349832, new InsertQueries());
    }

    /**
     * Deleting a single row refreshes the same broad set of lists as deleteAll, covering queries
     * on many other tables. When a query is added to one method, add it to the other too.
     */
    @Override
    public void delete(final UserId id) {
        yz2.g(id, "id");
        final class DeleteBinder extends j63 implements ba2 {
            public DeleteBinder() {
                super(1);
            }

            public final void bind(dk6 statement) {
                yz2.g(statement, "$this$execute");
                statement.q(1, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getIdAdapter().a(id));
            }

            @Override
            public Object invoke(Object o) {
                bind((dk6) o);
                return gk7.a;
            }
        }
        // -527015766 must match the identifier passed to e1 at the end of this method.
        driver.F1(-527015766, "DELETE FROM users WHERE id=?", 1, new DeleteBinder());
        // Queries to refresh after the delete.
        final class DeleteListeners extends j63<List<? extends xo4<?>>> implements z92<List<? extends xo4<?>>> {
            public DeleteListeners() {
                super(0);
            }

            @Override
            public final List<xo4<?>> invoke() {
                // This chain is identical to the one in deleteAll, entry for entry and in the same
                // order.
                return ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersQueries().getSecondQueryListeners(),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getEnrollmentQueries().getFourthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getFifthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutResultsQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getEnrollmentQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getFourthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramEnrollmentsQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getEnrollmentQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutResultsQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getSeventhQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getUserByIdListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getEighthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getExistsListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getFifthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getSixthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getHeartrateZonesQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getEnrollmentQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getSixthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutResultsQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getUserListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramEnrollmentsQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getFourthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingPlansQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getNinthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingPlansQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getEmailListeners());
            }
        }
        // Runs after the DELETE above, with the same identifier.
        e1(-527015766, new DeleteListeners());
    }

    @Override
    public void deleteAll() {
        // No parameters and no binder, since the statement has no placeholders. 2073815191 must
        // match the e1 call below.
        wj6.a.a(driver, 2073815191, "DELETE FROM users", 0, null, 8, null);
        // Queries to refresh after all users are deleted.
        final class DeleteAllListeners extends j63<List<? extends xo4<?>>> implements z92<List<? extends xo4<?>>> {
            public DeleteAllListeners() {
                super(0);
            }

            @Override
            public final List<xo4<?>> invoke() {
                return ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(ba0.b0(
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersQueries().getSecondQueryListeners(),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getEnrollmentQueries().getFourthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getFifthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutResultsQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getEnrollmentQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getFourthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramEnrollmentsQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getEnrollmentQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutResultsQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getSeventhQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getUserByIdListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getEighthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getExistsListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getFifthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getSixthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getHeartrateZonesQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getEnrollmentQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getSixthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getStrokesQueries().getThirdQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutResultsQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getUserListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramEnrollmentsQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getFourthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingPlansQueries().getFirstQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingProgramsQueries().getNinthQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getTrainingPlansQueries().getSecondQueryListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getEmailListeners());
            }
        }
        // Runs after the DELETE above, with the same identifier.
        e1(2073815191, new DeleteAllListeners());
    }

    /**
     * Read by the ExistsQuery constructor to register that query.
     */
    public final List<xo4<?>> getExistsListeners() {
        return this.existsListeners;
    }

    /**
     * Returns a query object built with UserFactory.INSTANCE. The SELECT runs only when b() is
     * called on it.
     */
    @Override
    public xo4<User> getUser(final UserId id) {
        yz2.g(id, "id");
        return selectUser(id, UserFactory.INSTANCE);
    }

    public final List<xo4<?>> getUserByIdListeners() {
        return this.userByIdListeners;
    }

    public final List<xo4<?>> getUserListeners() {
        return this.userListeners;
    }

    public final List<xo4<?>> getEmailListeners() {
        return this.emailListeners;
    }

    /**
     * The mapper receives the eight columns in table order. The avatarUrl String and the
     * ZonedDateTime may be null; the other six values are never null once mapped.
     */
    public <T> xo4<T> selectUser(final UserId id, final bb2<? super UserId, ? super EmailAddress, ? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super ZonedDateTime, ? extends T> mapper) {
        yz2.g(id, "id");
        yz2.g(mapper, "mapper");
        return new GetUserQuery<>(id, new UserRowMapper(mapper, this));
    }

    /**
     * The result is true only when the database returns exactly 1.
     */
    @Override
    public xo4<Boolean> exists(final UserId id) {
        yz2.g(id, "id");
        return new ExistsQuery<>(id, ExistsResultMapper.INSTANCE);
    }

    /**
     * Parameters come in SET order with id last, because the WHERE placeholder follows the seven
     * SET placeholders. This differs from insert, where id is first.
     */
    @Override
    public void update(final EmailAddress emailAddress, final String nickname, final String firstName, final String lastName, final String avatarUrl, final boolean connectedToStrava, final ZonedDateTime deletionScheduledAt, final UserId id) {
        yz2.g(emailAddress, "email_address");
        yz2.g(nickname, "nickname");
        yz2.g(firstName, "first_name");
        yz2.g(lastName, "last_name");
        yz2.g(id, "id");
        final class UpdateBinder extends j63 implements ba2 {
            public UpdateBinder() {
                super(1);
            }

            public final void bind(dk6 statement) {
                yz2.g(statement, "$this$execute");
                statement.q(1, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getEmailAddressAdapter().a(emailAddress));
                statement.q(2, nickname);
                statement.q(3, firstName);
                statement.q(4, lastName);
                statement.q(5, avatarUrl);
                statement.r(6, connectedToStrava ? 1L : 0L);
                ZonedDateTime time = deletionScheduledAt;
                statement.q(7, time == null ? null : (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getDeletionScheduledAtAdapter().a(time));
                // Index 8 is the WHERE id=? placeholder. The id must not be bound among the SET
                // values.
                statement.q(8, (String) UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getIdAdapter().a(id));
            }

            @Override
            public Object invoke(Object o) {
                bind((dk6) o);
                return gk7.a;
            }
        }
        // -30403640 must match the e1 call below. The 8 counts seven SET placeholders plus one in
        // WHERE.
        driver.F1(-30403640, "UPDATE users\nSET\n    email_address=?,\n    nickname=?,\n    first_name=?,\n    last_name=?,\n    avatar_url=?,\n    connected_to_strava=?,\n    deletion_scheduled_at=?\nWHERE id=?", 8, new UpdateBinder());
        // Queries to refresh after the update.
        final class UpdateListeners extends j63<List<? extends xo4<?>>> implements z92<List<? extends xo4<?>>> {
            public UpdateListeners() {
                super(0);
            }

            @Override
            public final List<xo4<?>> invoke() {
                // Same four lists as after insert, also read through the database on each invoke.
                return ba0.b0(ba0.b0(ba0.b0(UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getUserByIdListeners(), UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getExistsListeners()),
                        UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getUserListeners()), UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getWorkoutTrainingPlansQueries().getEmailListeners());
            }
        }
        e1(-30403640, new UpdateListeners());
    }

    @Override
    public xo4<EmailAddress> selectEmailAddress(final UserId id) {
        yz2.g(id, "id");
        final class SelectEmailAddressMapper extends j63<EmailAddress> implements ba2<bi6, EmailAddress> {
            public SelectEmailAddressMapper() {
                super(1);
            }

            @Override
            public final EmailAddress invoke(bi6 cursor) {
                yz2.g(cursor, "cursor");
                oa0<EmailAddress, String> emailAdapter = UsersQueriesImpl.getDatabase(UsersQueriesImpl.this).getUsersAdapter().getEmailAddressAdapter();
                // Column 0 is the only column this SELECT returns.
                String value = cursor.q1(0);
                yz2.e(value);
                return emailAdapter.b(value);
            }
        }
        return new SelectEmailAddressQuery<>(id, new SelectEmailAddressMapper());
    }

    /**
     * Runs the SELECT EXISTS query for one id. It is registered on existsListeners so e1 can reach
     * it.
     */
    public final class ExistsQuery<T> extends xo4<T> {
        public final UserId userId;

        public ExistsQuery(UserId id, ba2<? super bi6, ? extends T> mapper) {
            super(UsersQueriesImpl.this.getExistsListeners(), mapper);
            yz2.g(id, "id");
            yz2.g(mapper, "mapper");
            this.userId = id;
        }

        public final UserId getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "Users.sq:exists";
        }

        @Override
        public bi6 b() {
            // SQL EXISTS returns a single row holding 0 or 1. ExistsResultMapper turns that into a
            // Boolean.
            return UsersQueriesImpl.getDriver(UsersQueriesImpl.this).s1(-480915621, "SELECT EXISTS(\n    SELECT id FROM users WHERE id=?\n)", 1, new ExistsQueryBinder(UsersQueriesImpl.this, this));
        }
    }

    /**
     * Fetches one full row by id and maps it through the mapper passed to selectUser.
     */
    public final class GetUserQuery<T> extends xo4<T> {
        public final UserId userId;

        public GetUserQuery(UserId id, ba2<? super bi6, ? extends T> mapper) {
            super(UsersQueriesImpl.this.getUserByIdListeners(), mapper);
            yz2.g(id, "id");
            yz2.g(mapper, "mapper");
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
        public bi6 b() {
            // SELECT * relies on the table's column order matching the 0..7 indexes read in
            // UserRowMapper. Adding or reordering a column shifts every later index.
            return UsersQueriesImpl.getDriver(UsersQueriesImpl.this).s1(-783165150, "SELECT * FROM users\nWHERE id=?", 1, new GetUserQueryBinder(UsersQueriesImpl.this, this));
        }
    }

    /**
     * Returns the stored email of one user, mapped back through the email adapter.
     */
    public final class SelectEmailAddressQuery<T> extends xo4<T> {
        public final UserId userId;

        public SelectEmailAddressQuery(UserId id, ba2<? super bi6, ? extends T> mapper) {
            super(UsersQueriesImpl.this.getEmailListeners(), mapper);
            yz2.g(id, "id");
            yz2.g(mapper, "mapper");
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
        public bi6 b() {
            // The id is bound by SelectEmailAddressQueryBinder from the value held in this query.
            return UsersQueriesImpl.getDriver(UsersQueriesImpl.this).s1(2105418835, "SELECT email_address FROM users\nWHERE id=?", 1, new SelectEmailAddressQueryBinder(UsersQueriesImpl.this, this));
        }
    }
}
