/*
 * Turns one snapshot of account data into the ordered row list that the settings recycler view
 * shows.
 */
package unnamed

/**
 * Builds the rows of the settings tab from the account, the error of the last refresh and the
 * known rowers. Each AccountState is shown by its row type in UserPageRecyclerView.
 */
object UserPageElementFactory {
    fun build(
        userInfo: ProfileData?,
        httpError: HttpError?,
        knownDevices: List<KnownDeviceViewModel>,
        loading: Boolean
    ): List<AccountState> {
        // Loading takes priority even when an account is present, so a refresh replaces every row
        // with a single loading row.
        if (loading || userInfo == null) return listOf(AccountState.LoadingState)
        // Read once, so the warning row and the undo-or-request choice below depend on the same
        // value.
        val deletionAt = userInfo.deletionAt
        // Of the 21 entries, only the warning can be null, so listOfNotNull gives 20 rows when no
        // deletion is scheduled and 21 when one is.
        return listOfNotNull(
            if (httpError != null) {
                // An error of any kind from the last refresh turns the header into the outdated
                // variant, which carries that error.
                AccountState.OutdatedHeader(userInfo.userName, userInfo.avatarUrl, httpError)
            } else {
                AccountState.Header(userInfo.userName, userInfo.avatarUrl)
            },
            deletionAt?.let { AccountState.AccountDeletionWarning(it) },
            AccountState.KnownDevices(knownDevices),
            AccountState.Subscriptions(userInfo.hasSubscription),
            // Preferences
            AccountState.RefreshingState,
            AccountState.ReadyState,
            AccountState.SyncingState,
            AccountState.ConnectedState,
            if (userInfo.isLinkedWithStrava) {
                // A linked account gets a disconnect row with its email.
                AccountState.DisconnectStrava(userInfo.email)
            } else {
                // An unlinked account gets FailedState in the same slot.
                AccountState.FailedState
            },
            // Account
            AccountState.EmptyState,
            AccountState.PersonalDetails(userInfo),
            AccountState.PendingState,
            AccountState.DismissedState,
            if (deletionAt != null) {
                // With a deletion scheduled, this slot offers to undo it.
                AccountState.UndoAccountDeletion(userInfo.email)
            } else {
                // With no deletion scheduled, the same slot offers to request one.
                AccountState.RequestAccountDeletion(userInfo.email)
            },
            AccountState.IdleState,
            AccountState.LoggedOutState,
            // Help
            AccountState.UploadingState,
            AccountState.ErrorState,
            AccountState.NoNetworkState,
            AccountState.SignedOutState,
            AccountState.DisconnectedState
        )
    }
}
