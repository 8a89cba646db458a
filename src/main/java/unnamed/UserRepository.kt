package unnamed

class UserRepository(
    private val userId: UserId,
    private val usersQueries: QueriesHolder<UsersQueries>,
    private val scheduler: zr5 = fs5.b()
) :
    LocalUserInfoRepository {

    private val user by lazy {
        usersQueries.defer(scheduler) {
            val user = observeQuery(getUser(userId), scheduler)
                .j0 { query ->
                    toOption(query.executeAsOneOrNull()?.run {
                        ProfileData(
                            displayName = "$firstName $lastName",
                            firstName = firstName,
                            lastName = lastName,
                            clubName = clubName,
                            imageUrl = imageUrl,
                            clubColor = clubColor,
                            recordId = recordId,
                            permissions = Permissions.defaultPermissions()
                        )
                    })
                }
            user.filterDefinedValues()
        }
    }

    override fun getUser() = user
}
