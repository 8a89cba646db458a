package unnamed;

import j$.time.ZonedDateTime;

public final class UserRowMapper extends j63 implements ba2 {
    public final bb2 mapper;
    public final UsersQueriesImpl queries;

    public UserRowMapper(bb2 mapper, UsersQueriesImpl queries) {
        super(1);
        this.mapper = mapper;
        this.queries = queries;
    }

    /**
     * Indexes 0..7 follow the users table column order. avatar_url and deletion_scheduled_at may
     * be null; the deletion adapter runs only on non-null text.
     */
    public final Object invoke(bi6 cursor) {
        yz2.g(cursor, "cursor");
        bb2 function8 = this.mapper;
        oa0<UserId, String> idAdapter = UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getIdAdapter();
        String idValue = cursor.q1(0);
        yz2.e(idValue);
        UserId id = idAdapter.b(idValue);
        oa0<EmailAddress, String> emailAdapter = UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getEmailAddressAdapter();
        String emailValue = cursor.q1(1);
        yz2.e(emailValue);
        EmailAddress emailAddress = emailAdapter.b(emailValue);
        String nickname = cursor.q1(2);
        yz2.e(nickname);
        String firstName = cursor.q1(3);
        yz2.e(firstName);
        String lastName = cursor.q1(4);
        yz2.e(lastName);
        String avatarUrl = cursor.q1(5);
        Long connectedValue = cursor.u0(6);
        yz2.e(connectedValue);
        boolean connected = true;
        // Only a stored 1 counts as connected, so a stored 2 reads as false.
        if (connectedValue.longValue() != 1) {
            connected = false;
        }
        String deletionValue = cursor.q1(7);
        return function8.m(id, emailAddress, nickname, firstName, lastName, avatarUrl, Boolean.valueOf(connected), deletionValue != null ? (ZonedDateTime) UsersQueriesImpl.getDatabase(this.queries).getUsersAdapter().getDeletionScheduledAtAdapter().b(deletionValue) : null);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((bi6) o);
    }
}
