/*
 * Creates a guest lobby chat view model for a user and session.
 */
package unnamed;

public interface GuestLobbyChatViewModelFactory
{
    GuestLobbyChatViewModel create(final UserId id, final RowingOverview constraints, final GuestLobbyChatViewModel.LobbyChatListener lobbyChatListener);
}
